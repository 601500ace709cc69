package com.applovin.mediation.ads;

import com.applovin.sdk.AppLovinSdk;

/** Stand-in for AppLovin MAX (applovin-sdk 12.4 to 13.3 are not served here): an app-open ad; see MaxFullscreenAd. */
public class MaxAppOpenAd extends MaxFullscreenAd {
  public MaxAppOpenAd(String adUnitId, AppLovinSdk sdk) {
    super(adUnitId);
  }
}
