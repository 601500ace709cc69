package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/** Stand-in for AppLovin MAX (applovin-sdk 12.4 to 13.3 are not served here): native listener. */
public abstract class MaxNativeAdListener {
  public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {}

  public void onNativeAdLoadFailed(String adUnitId, MaxError error) {}

  public void onNativeAdClicked(MaxAd ad) {}
}
