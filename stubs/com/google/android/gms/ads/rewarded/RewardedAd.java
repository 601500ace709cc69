package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RewardedFullScreenAd;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): a rewarded ad; see RewardedFullScreenAd. */
public class RewardedAd extends RewardedFullScreenAd {
  private RewardedAd(String adUnitId) {
    super(adUnitId);
  }

  public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
    load(adUnitId, callback, new RewardedAd(adUnitId));
  }
}
