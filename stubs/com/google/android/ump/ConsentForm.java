package com.google.android.ump;

/** Stand-in for Google's User Messaging Platform (not served here): the consent form's dismiss listener. */
public interface ConsentForm {
  interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
  }
}
