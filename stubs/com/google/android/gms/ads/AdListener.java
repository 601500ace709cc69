package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): banner listener. */
public abstract class AdListener {
  public void onAdLoaded() {}

  public void onAdFailedToLoad(LoadAdError loadAdError) {}

  public void onAdImpression() {}

  public void onAdClosed() {}

  public void onAdOpened() {}

  public void onAdClicked() {}

  public void onAdSwipeGestureClicked() {}
}
