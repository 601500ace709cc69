package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): paid-event listener. */
public interface OnPaidEventListener {
  void onPaidEvent(AdValue adValue);
}
