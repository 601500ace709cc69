package sg.bigo.ads.api;

import sg.bigo.ads.controller.loader.AbstractAdLoader;

/** Stand-in for the Bigo Ads SDK (not served here): loads RewardVideo ads; see AbstractAdLoader. */
public class RewardVideoAdLoader extends AbstractAdLoader<RewardVideoAdRequest, RewardVideoAd> {
  private RewardVideoAdLoader(AdLoadListener<RewardVideoAd> listener) {
    super(listener);
  }

  @Override
  protected String slotId(RewardVideoAdRequest request) {
    return AdLoaders.slotId(request);
  }

  @Override
  protected RewardVideoAd newAd() {
    return new RewardVideoAd();
  }

  public static class Builder {
    private AdLoadListener<RewardVideoAd> listener;

    public Builder withAdLoadListener(AdLoadListener<RewardVideoAd> listener) {
      this.listener = listener;
      return this;
    }

    public RewardVideoAdLoader build() {
      return new RewardVideoAdLoader(listener);
    }
  }
}
