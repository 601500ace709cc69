package com.mbridge.msdk.mbbid.out;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Mintegral SDK (not served here): header bidding. There is no bidding
 * service here, so every bid fails, on the main thread, and no Mintegral ad is ever loaded.
 */
public class BidManager {
  private BidListennning listener;

  public BidManager(String placementId, String unitId) {}

  public BidManager(BannerBidRequestParams params) {}

  public void setBidListener(BidListennning listener) {
    this.listener = listener;
  }

  public void bid() {
    BidListennning bidListener = listener;
    new Handler(Looper.getMainLooper()).post(() -> bidListener.onFailed("no bid: the bidding service can't be reached"));
  }
}
