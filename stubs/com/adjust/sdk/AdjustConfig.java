package com.adjust.sdk;

import android.content.Context;

/** Stand-in for the Adjust attribution SDK (adjust-android 4.38 and 5.0 are not served; its service can't be reached): the SDK's configuration. */
public class AdjustConfig {
  public static final String ENVIRONMENT_PRODUCTION = "production";

  final String appToken;

  public AdjustConfig(Context context, String appToken, String environment) {
    this.appToken = appToken;
  }

  public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
  }
}
