package com.facebook.ads;

/** Stand-in for Meta Audience Network (audience-network-sdk 6.16 to 6.20 are not served here): interstitial listener. */
public interface InterstitialAdListener {
  void onInterstitialDisplayed(Ad ad);

  void onInterstitialDismissed(Ad ad);

  void onError(Ad ad, AdError error);

  void onAdLoaded(Ad ad);

  void onAdClicked(Ad ad);

  void onLoggingImpression(Ad ad);
}
