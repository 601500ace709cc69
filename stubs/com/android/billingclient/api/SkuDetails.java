package com.android.billingclient.api;

/** Stand-in for Google Play Billing (its store can't be reached here): a product's details from the store's catalogue. */
public class SkuDetails {
  private final String sku;
  private final String type;

  SkuDetails(String sku, String type) {
    this.sku = sku;
    this.type = type;
  }

  public String getSku() {
    return sku;
  }

  public String getType() {
    return type;
  }
}
