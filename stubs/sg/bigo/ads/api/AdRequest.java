package sg.bigo.ads.api;

/** Stand-in for the Bigo Ads SDK (not served here): a request for a slot. */
public class AdRequest {
  final String slotId;

  AdRequest(String slotId) {
    this.slotId = slotId;
  }
}
