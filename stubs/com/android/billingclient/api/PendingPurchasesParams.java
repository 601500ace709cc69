package com.android.billingclient.api;

/** Stand-in for Google Play Billing (its store can't be reached here): pending-purchase settings. */
public class PendingPurchasesParams {
  private PendingPurchasesParams() {}

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    public Builder enableOneTimeProducts() {
      return this;
    }

    public PendingPurchasesParams build() {
      return new PendingPurchasesParams();
    }
  }
}
