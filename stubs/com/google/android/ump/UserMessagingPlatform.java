package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google's User Messaging Platform (not served here). There is no consent service:
 * an update finds that no consent is required, and from then on ads may be requested (kept
 * across starts, as the real SDK caches it). No form is ever shown.
 */
public class UserMessagingPlatform {
  private static final String PREFS = "ump_stand_in";
  private static final String KEY_CAN_REQUEST = "can_request_ads";
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  public static ConsentInformation getConsentInformation(Context context) {
    SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    return new ConsentInformation() {
      @Override
      public boolean canRequestAds() {
        return prefs.getBoolean(KEY_CAN_REQUEST, false);
      }

      @Override
      public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
          OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
        prefs.edit().putBoolean(KEY_CAN_REQUEST, true).apply();
        MAIN.post(successListener::onConsentInfoUpdateSuccess);
      }
    };
  }

  public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
    MAIN.post(() -> listener.onConsentFormDismissed(null));
  }
}
