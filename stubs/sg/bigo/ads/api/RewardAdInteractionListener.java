package sg.bigo.ads.api;

/** Stand-in for the Bigo Ads SDK (not served here): rewarded interaction listener. */
public interface RewardAdInteractionListener extends AdInteractionListener {
  void onAdRewarded();
}
