package com.android.billingclient.api;

/** Stand-in for Google Play Billing (its store can't be reached here): listener. */
public interface BillingClientStateListener {
  void onBillingSetupFinished(BillingResult result);

  void onBillingServiceDisconnected();
}
