package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for AppLovin MAX (applovin-sdk 12.4 to 13.3 are not served here): a banner view
 * that draws nothing. A blank ad unit id fails to load; any other loads and is displayed once
 * the view is attached.
 */
public class MaxAdView extends View {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private final String adUnitId;
  private MaxAdViewAdListener listener;
  private String placement;
  private MaxAd loaded;

  public MaxAdView(String adUnitId, AppLovinSdk sdk, Context context) {
    super(context);
    this.adUnitId = adUnitId;
  }

  public void setListener(MaxAdViewAdListener listener) {
    this.listener = listener;
  }

  public void setRevenueListener(MaxAdRevenueListener revenueListener) {}

  public void setExtraParameter(String key, String value) {}

  public void setPlacement(String placement) {
    this.placement = placement;
  }

  public void startAutoRefresh() {}

  public void stopAutoRefresh() {}

  public void loadAd() {
    MAIN.post(() -> {
      if (listener == null) {
        return;
      }
      if (adUnitId == null || adUnitId.trim().isEmpty()) {
        listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
      } else {
        loaded = new MaxAd(adUnitId);
        loaded.setPlacement(placement);
        listener.onAdLoaded(loaded);
      }
    });
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (listener != null && loaded != null) {
      listener.onAdDisplayed(loaded);
    }
  }

  public void destroy() {
    listener = null;
  }
}
