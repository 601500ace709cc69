package sg.bigo.ads.api;

import sg.bigo.ads.controller.loader.AbstractAdLoader;

/** Stand-in for the Bigo Ads SDK (not served here): loads banners; see AbstractAdLoader. */
public class BannerAdLoader extends AbstractAdLoader<BannerAdRequest, BannerAd> {
  private BannerAdLoader(AdLoadListener<BannerAd> listener) {
    super(listener);
  }

  @Override
  protected String slotId(BannerAdRequest request) {
    return AdLoaders.slotId(request);
  }

  @Override
  protected BannerAd newAd() {
    return new BannerAd();
  }

  public static class Builder {
    private AdLoadListener<BannerAd> listener;

    public Builder withAdLoadListener(AdLoadListener<BannerAd> listener) {
      this.listener = listener;
      return this;
    }

    public BannerAdLoader build() {
      return new BannerAdLoader(listener);
    }
  }
}
