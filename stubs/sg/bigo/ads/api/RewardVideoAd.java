package sg.bigo.ads.api;

/** Stand-in for the Bigo Ads SDK (not served here): a rewarded video; the viewer watches to the end and is rewarded before it closes. */
public class RewardVideoAd extends Ad {
  public void setAdInteractionListener(RewardAdInteractionListener listener) {
    this.listener = listener;
  }

  public void show() {
    showContent(() -> ((RewardAdInteractionListener) listener).onAdRewarded());
  }
}
