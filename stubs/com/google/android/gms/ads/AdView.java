package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads (play-services-ads is not served here): a banner view that
 * draws nothing. Loading a non-blank ad unit reports loaded, then impression once the view is
 * attached; a blank one fails as an invalid request.
 */
public class AdView extends View {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private AdSize adSize;
  private String adUnitId;
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void setOnPaidEventListener(OnPaidEventListener listener) {
  }

  public ResponseInfo getResponseInfo() {
    return new ResponseInfo(new AdapterResponseInfo("AdMob Network"));
  }

  public void loadAd(AdRequest request) {
    AdListener listener = adListener;
    MAIN.post(() -> {
      if (listener == null) {
        return;
      }
      if (adUnitId == null || adUnitId.trim().isEmpty() || adSize == null) {
        listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id or size"));
      } else {
        listener.onAdLoaded();
      }
    });
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (adListener != null) {
      adListener.onAdImpression();
    }
  }

  public void destroy() {
    adListener = null;
  }
}
