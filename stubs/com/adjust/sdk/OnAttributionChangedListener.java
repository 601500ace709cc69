package com.adjust.sdk;

/** Stand-in for the Adjust attribution SDK (adjust-android 4.38 and 5.0 are not served; its service can't be reached): attribution listener. */
public interface OnAttributionChangedListener {
  void onAttributionChanged(AdjustAttribution attribution);
}
