package sg.bigo.ads.api;

/** Stand-in for the Bigo Ads SDK (not served here): interaction listener. */
public interface AdInteractionListener {
  void onAdError(AdError error);

  void onAdImpression();

  void onAdClicked();

  void onAdOpened();

  void onAdClosed();
}
