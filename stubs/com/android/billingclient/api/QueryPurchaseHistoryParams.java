package com.android.billingclient.api;

/** Stand-in for Google Play Billing (its store can't be reached here): which purchase history to query. */
public class QueryPurchaseHistoryParams {
  final String productType;

  private QueryPurchaseHistoryParams(String productType) {
    this.productType = productType;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    private String productType;

    public Builder setProductType(String productType) {
      this.productType = productType;
      return this;
    }

    /**
     * Unlike Play Billing, which throws when no product type is set, this builds anyway.
     */
    public QueryPurchaseHistoryParams build() {
      return new QueryPurchaseHistoryParams(productType);
    }
  }
}
