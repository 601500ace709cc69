package com.mbridge.msdk.mbbid.out;

/** Stand-in for the Mintegral SDK (not served here): a bid response (never issued here: there is no bidding service). */
public class BidResponsed {
  private final String price;
  private final String bidToken;

  public BidResponsed(String price, String bidToken) {
    this.price = price;
    this.bidToken = bidToken;
  }

  public String getPrice() {
    return price;
  }

  public String getBidToken() {
    return bidToken;
  }
}
