package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Bigo Ads SDK (not served here): a filled ad. There is no bidding here, so it
 * carries no bid. Showing draws nothing: it reports opened, impression, what the format adds
 * once watched, and closed, in that order, on the main thread.
 */
public abstract class Ad {
  static final Handler MAIN = new Handler(Looper.getMainLooper());
  AdInteractionListener listener;

  public AdBid getBid() {
    return null;
  }

  public void destroy() {
    listener = null;
  }

  void showContent(Runnable watched) {
    AdInteractionListener adListener = listener;
    MAIN.post(() -> {
      if (adListener == null) {
        return;
      }
      adListener.onAdOpened();
      adListener.onAdImpression();
      watched.run();
      adListener.onAdClosed();
    });
  }
}
