package sg.bigo.ads.api;

/** Stand-in for the Bigo Ads SDK (not served here): a request for a Native slot. */
public class NativeAdRequest extends AdRequest {
  private NativeAdRequest(String slotId) {
    super(slotId);
  }

  public static class Builder {
    private String slotId;

    public Builder withSlotId(String slotId) {
      this.slotId = slotId;
      return this;
    }

    public NativeAdRequest build() {
      return new NativeAdRequest(slotId);
    }
  }
}
