package sg.bigo.ads.api;

/** Stand-in for the Bigo Ads SDK (not served here): the SDK's configuration. */
public class AdConfig {
  private AdConfig() {}

  public static class Builder {
    /**
     * The app id is dropped in this stub, while the Bigo SDK needs it to initialise.
     */
    public Builder setAppId(String appId) {
      return this;
    }

    public Builder setDebug(boolean debug) {
      return this;
    }

    public AdConfig build() {
      return new AdConfig();
    }
  }
}
