package com.adjust.sdk;

/** Stand-in for the Adjust attribution SDK (adjust-android 4.38 and 5.0 are not served; its service can't be reached): an ad revenue record. */
public class AdjustAdRevenue {
  final String source;
  Double revenue;
  String currency;

  public AdjustAdRevenue(String source) {
    this.source = source;
  }

  public void setRevenue(double revenue, String currency) {
    this.revenue = revenue;
    this.currency = currency;
  }

  public void setAdImpressionsCount(int count) {}

  public void setAdRevenueNetwork(String network) {}

  public void setAdRevenueUnit(String unit) {}

  public void setAdRevenuePlacement(String placement) {}
}
