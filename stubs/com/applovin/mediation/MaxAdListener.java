package com.applovin.mediation;

/** Stand-in for AppLovin MAX (applovin-sdk 12.4 to 13.3 are not served here): full-screen listener. */
public interface MaxAdListener {
  void onAdLoaded(MaxAd ad);

  void onAdDisplayed(MaxAd ad);

  void onAdHidden(MaxAd ad);

  void onAdClicked(MaxAd ad);

  void onAdLoadFailed(String adUnitId, MaxError error);

  void onAdDisplayFailed(MaxAd ad, MaxError error);
}
