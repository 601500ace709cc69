package com.android.billingclient.api;

/** Stand-in for Google Play Billing (its store can't be reached here): a product's details from the store's catalogue: its one-time offer price. */
public class ProductDetails {
  private final String productId;
  private final String productType;
  private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

  ProductDetails(String productId, String productType, OneTimePurchaseOfferDetails offer) {
    this.productId = productId;
    this.productType = productType;
    this.oneTimePurchaseOfferDetails = offer;
  }

  public String getProductId() {
    return productId;
  }

  public String getProductType() {
    return productType;
  }

  public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
    return oneTimePurchaseOfferDetails;
  }

  public static final class OneTimePurchaseOfferDetails {
    private final String formattedPrice;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
      this.formattedPrice = formattedPrice;
      this.priceAmountMicros = priceAmountMicros;
      this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getFormattedPrice() {
      return formattedPrice;
    }

    public long getPriceAmountMicros() {
      return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
      return priceCurrencyCode;
    }
  }
}
