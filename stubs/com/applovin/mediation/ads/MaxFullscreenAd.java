package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for AppLovin MAX (applovin-sdk 12.4 to 13.3 are not served here): what the
 * full-screen formats share. A blank ad unit id fails to load; any other is filled. Showing
 * draws nothing: it reports displayed, then hidden, on the main thread.
 */
public abstract class MaxFullscreenAd {
  protected static final Handler MAIN = new Handler(Looper.getMainLooper());
  protected final String adUnitId;
  protected MaxAdListener listener;
  private MaxAd loaded;

  protected MaxFullscreenAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setListener(MaxAdListener listener) {
    this.listener = listener;
  }

  public void setRevenueListener(MaxAdRevenueListener revenueListener) {}

  public void setExtraParameter(String key, String value) {}

  public boolean isReady() {
    return loaded != null;
  }

  public void loadAd() {
    MAIN.post(() -> {
      if (adUnitId == null || adUnitId.trim().isEmpty()) {
        listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
      } else {
        loaded = new MaxAd(adUnitId);
        listener.onAdLoaded(loaded);
      }
    });
  }

  public void showAd(String placement) {
    MaxAd ad = loaded;
    loaded = null;
    MAIN.post(() -> {
      if (ad == null) {
        listener.onAdDisplayFailed(new MaxAd(adUnitId), new MaxError(-23, "Ad is not ready"));
        return;
      }
      ad.setPlacement(placement);
      listener.onAdDisplayed(ad);
      watched(ad);
      listener.onAdHidden(ad);
    });
  }

  /** What happens once the viewer has watched the ad, before it is hidden. */
  protected void watched(MaxAd ad) {}
}
