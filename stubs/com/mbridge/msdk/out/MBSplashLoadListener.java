package com.mbridge.msdk.out;

/** Stand-in for the Mintegral SDK (not served here): splash load listener. */
public interface MBSplashLoadListener {
  void onLoadSuccessed(MBridgeIds ids, int requestType);

  void onLoadFailed(MBridgeIds ids, String message, int requestType);

  void isSupportZoomOut(MBridgeIds ids, boolean isSupportZoomOut);
}
