package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Google Play Billing (its store can't be reached here): listener. */
public interface SkuDetailsResponseListener {
  void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetails);
}
