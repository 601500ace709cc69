package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): load callback of the full-screen formats. */
public abstract class AdLoadCallback<AdT> {
  public void onAdLoaded(AdT ad) {}

  public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
