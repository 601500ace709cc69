package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): an interstitial ad; see FullScreenAd for how it loads and shows. */
public class InterstitialAd extends FullScreenAd {
  private InterstitialAd(String adUnitId) {
    super(adUnitId);
  }

  public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
    load(adUnitId, callback, new InterstitialAd(adUnitId));
  }

  public void show(Activity activity) {
    showContent(activity, () -> { });
  }
}
