package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for Meta Audience Network (audience-network-sdk 6.16 to 6.20 are not served here): debug settings. */
public class AdSettings {
  public static void turnOnSDKDebugger(Context context) {
    Log.d("AudienceNetwork", "debugger on");
  }
}
