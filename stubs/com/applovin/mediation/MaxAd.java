package com.applovin.mediation;

/** Stand-in for AppLovin MAX (applovin-sdk 12.4 to 13.3 are not served here): a filled ad: its unit, the placement it shows in and the network that filled it. The stand-in has no revenue data, so the revenue is 0. */
public class MaxAd {
  private final String adUnitId;
  private String placement;

  public MaxAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public String getNetworkName() {
    return "AppLovin";
  }

  public String getNetworkPlacement() {
    return adUnitId;
  }

  public double getRevenue() {
    return 0;
  }

  public String getPlacement() {
    return placement;
  }

  public void setPlacement(String placement) {
    this.placement = placement;
  }
}
