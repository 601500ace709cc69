package com.google.android.ump;

import android.app.Activity;

/** Stand-in for Google's User Messaging Platform (not served here): the consent state. */
public interface ConsentInformation {
  boolean canRequestAds();

  void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener);

  interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError formError);
  }
}
