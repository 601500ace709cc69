package sg.bigo.ads.api;

import sg.bigo.ads.controller.loader.AbstractAdLoader;

/** Stand-in for the Bigo Ads SDK (not served here): loads Splash ads; see AbstractAdLoader. */
public class SplashAdLoader extends AbstractAdLoader<SplashAdRequest, SplashAd> {
  private SplashAdLoader(AdLoadListener<SplashAd> listener) {
    super(listener);
  }

  @Override
  protected String slotId(SplashAdRequest request) {
    return AdLoaders.slotId(request);
  }

  @Override
  protected SplashAd newAd() {
    return new SplashAd();
  }

  public static class Builder {
    private AdLoadListener<SplashAd> listener;

    public Builder withAdLoadListener(AdLoadListener<SplashAd> listener) {
      this.listener = listener;
      return this;
    }

    public SplashAdLoader build() {
      return new SplashAdLoader(listener);
    }
  }
}
