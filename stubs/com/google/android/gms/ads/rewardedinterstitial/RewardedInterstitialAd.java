package com.google.android.gms.ads.rewardedinterstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RewardedFullScreenAd;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): a rewarded interstitial ad; see RewardedFullScreenAd. */
public class RewardedInterstitialAd extends RewardedFullScreenAd {
  private RewardedInterstitialAd(String adUnitId) {
    super(adUnitId);
  }

  /**
   * The context and request are ignored here, while Google Mobile Ads sends the request to fetch
   * the ad.
   */
  public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback callback) {
    load(adUnitId, callback, new RewardedInterstitialAd(adUnitId));
  }
}
