package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Mintegral SDK (not served here): a banner loaded from a bid token. No token
 * is valid here (there is no bidding service), so loading fails; the view draws nothing.
 */
public class MBBannerView extends View {
  private MBridgeIds ids = new MBridgeIds("", "");
  private BannerAdListener listener;

  public MBBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void init(BannerSize size, String placementId, String unitId) {
    ids = new MBridgeIds(placementId, unitId);
  }

  public void setBannerAdListener(BannerAdListener listener) {
    this.listener = listener;
  }

  public void setAllowShowCloseBtn(boolean allow) {}

  public void setRefreshTime(int seconds) {}

  public void loadFromBid(String token) {
    BannerAdListener l = listener;
    new Handler(Looper.getMainLooper()).post(() -> l.onLoadFailed(ids, "invalid bid token"));
  }

  public void onPause() {}

  public void onResume() {}

  public void release() {
    listener = null;
  }
}
