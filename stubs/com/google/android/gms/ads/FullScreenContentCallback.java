package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): full-screen content callback. */
public abstract class FullScreenContentCallback {
  public void onAdShowedFullScreenContent() {}

  public void onAdDismissedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(AdError adError) {}

  public void onAdImpression() {}

  public void onAdClicked() {}
}
