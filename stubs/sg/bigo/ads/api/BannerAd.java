package sg.bigo.ads.api;

import android.view.View;

import sg.bigo.ads.BigoAdSdk;

/**
 * Stand-in for the Bigo Ads SDK (not served here): a banner whose view draws nothing and
 * reports its impression once attached.
 */
public class BannerAd extends Ad {
  private final View view;

  BannerAd() {
    view = new View(BigoAdSdk.getContext()) {
      @Override
      protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
          listener.onAdImpression();
        }
      }
    };
  }

  public void setAdInteractionListener(AdInteractionListener listener) {
    this.listener = listener;
  }

  public View adView() {
    return view;
  }
}
