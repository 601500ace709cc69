package sg.bigo.ads.api;

/** Stand-in for the Bigo Ads SDK (not served here): a request for a Splash slot. */
public class SplashAdRequest extends AdRequest {
  private SplashAdRequest(String slotId) {
    super(slotId);
  }

  public static class Builder {
    private String slotId;

    public Builder withSlotId(String slotId) {
      this.slotId = slotId;
      return this;
    }

    public SplashAdRequest build() {
      return new SplashAdRequest(slotId);
    }
  }
}
