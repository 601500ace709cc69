package sg.bigo.ads.api;

import sg.bigo.ads.controller.loader.AbstractAdLoader;

/** Stand-in for the Bigo Ads SDK (not served here): loads Interstitial ads; see AbstractAdLoader. */
public class InterstitialAdLoader extends AbstractAdLoader<InterstitialAdRequest, InterstitialAd> {
  private InterstitialAdLoader(AdLoadListener<InterstitialAd> listener) {
    super(listener);
  }

  @Override
  protected String slotId(InterstitialAdRequest request) {
    return AdLoaders.slotId(request);
  }

  @Override
  protected InterstitialAd newAd() {
    return new InterstitialAd();
  }

  public static class Builder {
    private AdLoadListener<InterstitialAd> listener;

    public Builder withAdLoadListener(AdLoadListener<InterstitialAd> listener) {
      this.listener = listener;
      return this;
    }

    public InterstitialAdLoader build() {
      return new InterstitialAdLoader(listener);
    }
  }
}
