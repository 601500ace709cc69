package com.applovin.sdk;

import android.content.Context;

/** Stand-in for AppLovin MAX (applovin-sdk 12.4 to 13.3 are not served here): the SDK instance for an SDK key. Initialising reaches no service. */
public class AppLovinSdk {
  private AppLovinSdk() {}

  /**
   * A new instance on every call, while AppLovin hands back one instance per key.
   */
  public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
    return new AppLovinSdk();
  }

  public void setMediationProvider(String mediationProvider) {}

  public void initializeSdk() {}
}
