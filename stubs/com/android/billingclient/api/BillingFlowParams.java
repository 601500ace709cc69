package com.android.billingclient.api;

/** Stand-in for Google Play Billing (its store can't be reached here): what to buy. */
public class BillingFlowParams {
  final SkuDetails skuDetails;
  final ProductDetails productDetails;

  private BillingFlowParams(SkuDetails skuDetails, ProductDetails productDetails) {
    this.skuDetails = skuDetails;
    this.productDetails = productDetails;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    private SkuDetails skuDetails;
    private ProductDetails productDetails;

    public Builder setSkuDetails(SkuDetails skuDetails) {
      this.skuDetails = skuDetails;
      return this;
    }

    /** The stand-in buys the first product of the list. */
    public Builder setProductDetailsParamsList(java.util.List<ProductDetailsParams> list) {
      this.productDetails = list.isEmpty() ? null : list.get(0).productDetails;
      return this;
    }

    public BillingFlowParams build() {
      return new BillingFlowParams(skuDetails, productDetails);
    }
  }

  public static class ProductDetailsParams {
    final ProductDetails productDetails;

    private ProductDetailsParams(ProductDetails productDetails) {
      this.productDetails = productDetails;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static class Builder {
      private ProductDetails productDetails;

      public Builder setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
        return this;
      }

      public ProductDetailsParams build() {
        return new ProductDetailsParams(productDetails);
      }
    }
  }
}
