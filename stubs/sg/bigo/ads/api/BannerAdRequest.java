package sg.bigo.ads.api;

/** Stand-in for the Bigo Ads SDK (not served here): a request for a Banner slot. */
public class BannerAdRequest extends AdRequest {
  private BannerAdRequest(String slotId) {
    super(slotId);
  }

  public static class Builder {
    private String slotId;

    public Builder withSlotId(String slotId) {
      this.slotId = slotId;
      return this;
    }

    /**
     * The sizes are ignored here, while Bigo's request carries them to choose the banner.
     */
    public Builder withAdSizes(AdSize... sizes) {
      return this;
    }

    public BannerAdRequest build() {
      return new BannerAdRequest(slotId);
    }
  }
}
