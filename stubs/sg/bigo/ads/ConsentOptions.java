package sg.bigo.ads;

/** Stand-in for the Bigo Ads SDK (not served here): consent kinds. */
public enum ConsentOptions {
  GDPR,
  CCPA
}
