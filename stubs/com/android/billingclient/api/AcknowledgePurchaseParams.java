package com.android.billingclient.api;

/** Stand-in for Google Play Billing (its store can't be reached here): which purchase to acknowledge. */
public class AcknowledgePurchaseParams {
  final String purchaseToken;

  private AcknowledgePurchaseParams(String purchaseToken) {
    this.purchaseToken = purchaseToken;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    private String purchaseToken;

    public Builder setPurchaseToken(String purchaseToken) {
      this.purchaseToken = purchaseToken;
      return this;
    }

    /**
     * Unlike Play Billing, which throws when no purchase token is set, this builds anyway.
     */
    public AcknowledgePurchaseParams build() {
      return new AcknowledgePurchaseParams(purchaseToken);
    }
  }
}
