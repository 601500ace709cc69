package com.adjust.sdk;

import android.util.Log;

/**
 * Stand-in for the Adjust attribution SDK (adjust-android 4.38 and 5.0 are not served; its
 * service can't be reached). Tracked events and revenue are written to the log and go nowhere;
 * no attribution ever arrives, so the attribution listener is not called.
 */
public class Adjust {
  private static final String TAG = "Adjust";

  public static void onCreate(AdjustConfig config) {
    Log.d(TAG, "started for app token " + config.appToken);
  }

  public static void trackEvent(AdjustEvent event) {
    Log.d(TAG, "event " + event.token + " " + event.revenue + " " + event.currency);
  }

  public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
    Log.d(TAG, "ad revenue " + adRevenue.source + " " + adRevenue.revenue + " " + adRevenue.currency);
  }

  /**
   * Only logs here. In the Adjust SDK, onResume and onPause mark the start and end of session
   * activity.
   */
  public static void onResume() {
    Log.d(TAG, "session resumed");
  }

  public static void onPause() {
    Log.d(TAG, "session paused");
  }
}
