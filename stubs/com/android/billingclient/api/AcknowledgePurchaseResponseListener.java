package com.android.billingclient.api;

/** Stand-in for Google Play Billing (its store can't be reached here): listener. */
public interface AcknowledgePurchaseResponseListener {
  void onAcknowledgePurchaseResponse(BillingResult result);
}
