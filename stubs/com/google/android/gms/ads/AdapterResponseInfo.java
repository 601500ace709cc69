package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): the ad source that filled a request. */
public class AdapterResponseInfo {
  private final String adSourceName;

  public AdapterResponseInfo(String adSourceName) {
    this.adSourceName = adSourceName;
  }

  public String getAdSourceName() {
    return adSourceName;
  }
}
