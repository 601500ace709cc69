package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for AppLovin MAX (applovin-sdk 12.4 to 13.3 are not served here): loads a native ad
 * (a blank ad unit id fails) without a view, for the app to render into its own.
 */
public class MaxNativeAdLoader {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private final String adUnitId;
  private MaxNativeAdListener listener;

  public MaxNativeAdLoader(String adUnitId, AppLovinSdk sdk, Context context) {
    this.adUnitId = adUnitId;
  }

  public void setNativeAdListener(MaxNativeAdListener listener) {
    this.listener = listener;
  }

  public void setRevenueListener(MaxAdRevenueListener revenueListener) {}

  public void setExtraParameter(String key, String value) {}

  public void loadAd() {
    MAIN.post(() -> {
      if (adUnitId == null || adUnitId.trim().isEmpty()) {
        listener.onNativeAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
      } else {
        listener.onNativeAdLoaded(null, new MaxAd(adUnitId));
      }
    });
  }

  public boolean render(MaxNativeAdView view, MaxAd ad) {
    return view != null && ad != null;
  }

  public void destroy(MaxAd ad) {}
}
