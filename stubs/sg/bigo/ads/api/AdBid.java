package sg.bigo.ads.api;

/** Stand-in for the Bigo Ads SDK (not served here): a bid of a filled ad. */
public interface AdBid {
  double getPrice();

  void notifyWin(Double secondPrice, String secondBidder);

  void notifyLoss(Double firstPrice, String firstBidder, int reason);
}
