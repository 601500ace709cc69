package com.mbridge.msdk.out;

/** Stand-in for the Mintegral SDK (not served here): rewarded video listener. */
public interface RewardVideoListener {
  void onLoadSuccess(MBridgeIds ids);

  void onVideoLoadSuccess(MBridgeIds ids);

  void onVideoLoadFail(MBridgeIds ids, String message);

  void onAdShow(MBridgeIds ids);

  void onAdClose(MBridgeIds ids, RewardInfo rewardInfo);

  void onShowFail(MBridgeIds ids, String message);

  void onVideoAdClicked(MBridgeIds ids);

  void onVideoComplete(MBridgeIds ids);

  void onEndcardShow(MBridgeIds ids);
}
