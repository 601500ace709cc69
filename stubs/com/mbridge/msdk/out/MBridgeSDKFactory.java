package com.mbridge.msdk.out;

import com.mbridge.msdk.MBridgeSDK;

/** Stand-in for the Mintegral SDK (not served here): the SDK instance. */
public class MBridgeSDKFactory {
  private static final MBridgeSDK SDK = new MBridgeSDK();

  public static MBridgeSDK getMBridgeSDK() {
    return SDK;
  }
}
