package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): an app-open ad; see FullScreenAd for how it loads and shows. */
public class AppOpenAd extends FullScreenAd {
  private AppOpenAd(String adUnitId) {
    super(adUnitId);
  }

  public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
    load(adUnitId, callback, new AppOpenAd(adUnitId));
  }

  public void show(Activity activity) {
    showContent(activity, () -> { });
  }

  public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}
}
