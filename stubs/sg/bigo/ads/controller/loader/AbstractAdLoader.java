package sg.bigo.ads.controller.loader;

import android.os.Handler;
import android.os.Looper;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;

/**
 * Stand-in for the Bigo Ads SDK (not served here): loads one ad for a request's slot on the
 * main thread. A blank slot id gets no fill; any other is filled.
 */
public abstract class AbstractAdLoader<R, A extends Ad> {
  private final AdLoadListener<A> listener;

  protected AbstractAdLoader(AdLoadListener<A> listener) {
    this.listener = listener;
  }

  protected abstract String slotId(R request);

  protected abstract A newAd();

  public void loadAd(R request) {
    String slotId = slotId(request);
    new Handler(Looper.getMainLooper()).post(() -> {
      if (slotId == null || slotId.trim().isEmpty()) {
        listener.onError(new AdError(1001, "No fill"));
      } else {
        listener.onAdLoaded(newAd());
      }
    });
  }
}
