package sg.bigo.ads.api;

/** Stand-in for the Bigo Ads SDK (not served here): an interstitial; see Ad. */
public class InterstitialAd extends Ad {
  public void setAdInteractionListener(AdInteractionListener listener) {
    this.listener = listener;
  }

  public void show() {
    showContent(() -> { });
  }
}
