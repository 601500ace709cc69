package sg.bigo.ads.api;

/** Stand-in for the Bigo Ads SDK (not served here): load listener. */
public interface AdLoadListener<T extends Ad> {
  void onError(AdError error);

  void onAdLoaded(T ad);
}
