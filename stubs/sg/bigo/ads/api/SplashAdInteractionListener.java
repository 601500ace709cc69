package sg.bigo.ads.api;

/** Stand-in for the Bigo Ads SDK (not served here): splash interaction listener. */
public interface SplashAdInteractionListener extends AdInteractionListener {
  void onAdSkipped();

  void onAdFinished();
}
