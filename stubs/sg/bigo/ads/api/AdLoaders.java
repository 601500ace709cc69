package sg.bigo.ads.api;

/** Stand-in for the Bigo Ads SDK (not served here): how the loaders reach a request's slot. */
final class AdLoaders {

  static String slotId(AdRequest request) {
    return request.slotId;
  }
}
