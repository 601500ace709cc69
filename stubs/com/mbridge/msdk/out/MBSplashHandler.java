package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * Stand-in for the Mintegral SDK (not served here): a splash ad loaded from a bid token. No
 * token is valid here (there is no bidding service), so loading fails and nothing is ready.
 */
public class MBSplashHandler {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private final MBridgeIds ids;
  private MBSplashLoadListener loadListener;
  private MBSplashShowListener showListener;

  public MBSplashHandler(String placementId, String unitId) {
    ids = new MBridgeIds(placementId, unitId);
  }

  public void setSplashLoadListener(MBSplashLoadListener listener) {
    this.loadListener = listener;
  }

  public void setSplashShowListener(MBSplashShowListener listener) {
    this.showListener = listener;
  }

  public void preLoadByToken(String token) {
    MBSplashLoadListener l = loadListener;
    MAIN.post(() -> l.onLoadFailed(ids, "invalid bid token", 1));
  }

  public boolean isReady(String token) {
    return false;
  }

  public void show(ViewGroup container, String token) {
    MBSplashShowListener l = showListener;
    MAIN.post(() -> l.onShowFailed(ids, "no ad is ready"));
  }
}
