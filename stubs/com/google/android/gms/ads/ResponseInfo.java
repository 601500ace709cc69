package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): the response to a filled request. */
public class ResponseInfo {
  private final AdapterResponseInfo loadedAdapterResponseInfo;

  public ResponseInfo(AdapterResponseInfo loadedAdapterResponseInfo) {
    this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
  }

  public AdapterResponseInfo getLoadedAdapterResponseInfo() {
    return loadedAdapterResponseInfo;
  }
}
