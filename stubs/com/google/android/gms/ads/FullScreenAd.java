package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads (play-services-ads is not served here): what the full-screen
 * formats share. A request for a blank ad unit id fails as an invalid request; any other is
 * filled. Showing draws nothing: it reports shown, impression and dismissed, in that order, on
 * the main thread; the rewarded formats report the reward before the dismissal.
 */
public abstract class FullScreenAd {
  protected static final Handler MAIN = new Handler(Looper.getMainLooper());
  private final String adUnitId;
  private FullScreenContentCallback fullScreenContentCallback;

  protected FullScreenAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  protected static <T> void load(String adUnitId, AdLoadCallback<T> callback, T ad) {
    MAIN.post(() -> {
      if (adUnitId == null || adUnitId.trim().isEmpty()) {
        callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id"));
      } else {
        callback.onAdLoaded(ad);
      }
    });
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public ResponseInfo getResponseInfo() {
    return new ResponseInfo(new AdapterResponseInfo("AdMob Network"));
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.fullScreenContentCallback = callback;
  }

  public void setOnPaidEventListener(OnPaidEventListener listener) {
  }

  /** @param watched what happens once the viewer has watched the ad, before it is dismissed */
  protected void showContent(Activity activity, Runnable watched) {
    FullScreenContentCallback callback = fullScreenContentCallback;
    MAIN.post(() -> {
      if (callback != null) {
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
      }
      watched.run();
      if (callback != null) {
        callback.onAdDismissedFullScreenContent();
      }
    });
  }
}
