package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.MBridgeIds;

/**
 * Stand-in for the Mintegral SDK (not served here): an interstitial loaded from a bid token.
 * No token is valid here (there is no bidding service), so loading fails and nothing is ready.
 */
public class MBBidNewInterstitialHandler {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private final MBridgeIds ids;
  private NewInterstitialListener listener;

  public MBBidNewInterstitialHandler(Context context, String placementId, String unitId) {
    ids = new MBridgeIds(placementId, unitId);
  }

  public void setInterstitialVideoListener(NewInterstitialListener listener) {
    this.listener = listener;
  }

  public void loadFromBid(String token) {
    NewInterstitialListener l = listener;
    MAIN.post(() -> l.onResourceLoadFail(ids, "invalid bid token"));
  }

  public boolean isBidReady() {
    return false;
  }

  public void showFromBid() {
    NewInterstitialListener l = listener;
    MAIN.post(() -> l.onShowFail(ids, "no ad is ready"));
  }
}
