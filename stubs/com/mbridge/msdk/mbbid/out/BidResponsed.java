package com.mbridge.msdk.mbbid.out;

/** Stand-in for the Mintegral SDK (not served here): a bid response (never issued here: there is no bidding service). */
public abstract class BidResponsed {
  public abstract String getPrice();
  public abstract String getBidToken();
}
