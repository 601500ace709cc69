package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

/** Stand-in for AppLovin MAX (applovin-sdk 12.4 to 13.3 are not served here): an interstitial; see MaxFullscreenAd. */
public class MaxInterstitialAd extends MaxFullscreenAd {
  public MaxInterstitialAd(String adUnitId, AppLovinSdk sdk, Activity activity) {
    super(adUnitId);
  }
}
