package sg.bigo.ads.api;

/** Stand-in for the Bigo Ads SDK (not served here): a request for a RewardVideo slot. */
public class RewardVideoAdRequest extends AdRequest {
  private RewardVideoAdRequest(String slotId) {
    super(slotId);
  }

  public static class Builder {
    private String slotId;

    public Builder withSlotId(String slotId) {
      this.slotId = slotId;
      return this;
    }

    public RewardVideoAdRequest build() {
      return new RewardVideoAdRequest(slotId);
    }
  }
}
