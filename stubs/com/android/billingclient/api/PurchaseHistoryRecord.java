package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Google Play Billing (its store can't be reached here): a purchase in the history. */
public class PurchaseHistoryRecord {
  private final Purchase purchase;

  PurchaseHistoryRecord(Purchase purchase) {
    this.purchase = purchase;
  }

  public List<String> getProducts() {
    return purchase.getProducts();
  }

  public String getPurchaseToken() {
    return purchase.getPurchaseToken();
  }
}
