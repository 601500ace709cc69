package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Mintegral SDK (not served here): a rewarded video loaded from a bid token.
 * No token is valid here (there is no bidding service), so loading fails and nothing is ready.
 */
public class MBBidRewardVideoHandler {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private final MBridgeIds ids;
  private RewardVideoListener listener;

  public MBBidRewardVideoHandler(Context context, String placementId, String unitId) {
    ids = new MBridgeIds(placementId, unitId);
  }

  public void setRewardVideoListener(RewardVideoListener listener) {
    this.listener = listener;
  }

  public void loadFromBid(String token) {
    RewardVideoListener l = listener;
    MAIN.post(() -> l.onVideoLoadFail(ids, "invalid bid token"));
  }

  public boolean isBidReady() {
    return false;
  }

  public void showFromBid() {
    RewardVideoListener l = listener;
    MAIN.post(() -> l.onShowFail(ids, "no ad is ready"));
  }
}
