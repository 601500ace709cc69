package com.mbridge.msdk.mbbid.out;

/** Stand-in for the Mintegral SDK (not served here): bid listener. */
public interface BidListennning {
  void onFailed(String message);

  void onSuccessed(BidResponsed bidResponsed);
}
