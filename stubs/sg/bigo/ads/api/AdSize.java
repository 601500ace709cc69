package sg.bigo.ads.api;

/** Stand-in for the Bigo Ads SDK (not served here): a banner size. */
public final class AdSize {
  public static final AdSize BANNER = new AdSize();

  private AdSize() {}
}
