package sg.bigo.ads.api;

/** Stand-in for the Bigo Ads SDK (not served here): a splash ad; it plays to its end before it closes. */
public class SplashAd extends Ad {
  public void setAdInteractionListener(SplashAdInteractionListener listener) {
    this.listener = listener;
  }

  public void show() {
    showContent(() -> ((SplashAdInteractionListener) listener).onAdFinished());
  }
}
