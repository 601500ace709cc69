package sg.bigo.ads.api;

import sg.bigo.ads.controller.loader.AbstractAdLoader;

/** Stand-in for the Bigo Ads SDK (not served here): loads Native ads; see AbstractAdLoader. */
public class NativeAdLoader extends AbstractAdLoader<NativeAdRequest, NativeAd> {
  private NativeAdLoader(AdLoadListener<NativeAd> listener) {
    super(listener);
  }

  @Override
  protected String slotId(NativeAdRequest request) {
    return AdLoaders.slotId(request);
  }

  @Override
  protected NativeAd newAd() {
    return new NativeAd();
  }

  public static class Builder {
    private AdLoadListener<NativeAd> listener;

    public Builder withAdLoadListener(AdLoadListener<NativeAd> listener) {
      this.listener = listener;
      return this;
    }

    public NativeAdLoader build() {
      return new NativeAdLoader(listener);
    }
  }
}
