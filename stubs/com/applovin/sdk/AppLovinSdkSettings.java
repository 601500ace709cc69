package com.applovin.sdk;

import android.content.Context;

/** Stand-in for AppLovin MAX (applovin-sdk 12.4 to 13.3 are not served here): SDK settings. */
public class AppLovinSdkSettings {
  public AppLovinSdkSettings(Context context) {}
}
