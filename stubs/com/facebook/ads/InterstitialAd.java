package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Meta Audience Network (audience-network-sdk 6.16 to 6.20 are not served here):
 * an interstitial. A blank placement id fails to load; any other loads. Showing draws nothing:
 * it reports displayed, impression and dismissed, in that order, on the main thread.
 */
public class InterstitialAd implements Ad {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private final String placementId;
  private InterstitialAdListener listener;
  private boolean loaded;

  public InterstitialAd(Context context, String placementId) {
    this.placementId = placementId;
  }

  public interface InterstitialLoadAdConfig {}

  public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
    return new InterstitialAdLoadConfigBuilder();
  }

  public class InterstitialAdLoadConfigBuilder {
    public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
      listener = adListener;
      return this;
    }

    public InterstitialLoadAdConfig build() {
      return new InterstitialLoadAdConfig() {};
    }
  }

  public void loadAd(InterstitialLoadAdConfig config) {
    InterstitialAdListener adListener = listener;
    MAIN.post(() -> {
      if (placementId == null || placementId.trim().isEmpty()) {
        adListener.onError(this, new AdError(1001, "No fill"));
      } else {
        loaded = true;
        adListener.onAdLoaded(this);
      }
    });
  }

  public boolean isAdLoaded() {
    return loaded;
  }

  public boolean isAdInvalidated() {
    return false;
  }

  public boolean show() {
    if (!loaded) {
      return false;
    }
    loaded = false;
    InterstitialAdListener adListener = listener;
    MAIN.post(() -> {
      adListener.onInterstitialDisplayed(this);
      adListener.onLoggingImpression(this);
      adListener.onInterstitialDismissed(this);
    });
    return true;
  }
}
