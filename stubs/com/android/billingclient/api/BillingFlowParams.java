package com.android.billingclient.api;

/** Stand-in for Google Play Billing (its store can't be reached here): what to buy. */
public class BillingFlowParams {
  final SkuDetails skuDetails;

  private BillingFlowParams(SkuDetails skuDetails) {
    this.skuDetails = skuDetails;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    private SkuDetails skuDetails;

    public Builder setSkuDetails(SkuDetails skuDetails) {
      this.skuDetails = skuDetails;
      return this;
    }

    public BillingFlowParams build() {
      return new BillingFlowParams(skuDetails);
    }
  }
}
