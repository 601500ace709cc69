package com.adjust.sdk;

/** Stand-in for the Adjust attribution SDK (adjust-android 4.38 and 5.0 are not served; its service can't be reached): an event to track. */
public class AdjustEvent {
  final String token;
  Double revenue;
  String currency;

  public AdjustEvent(String token) {
    this.token = token;
  }

  public void setRevenue(double revenue, String currency) {
    this.revenue = revenue;
    this.currency = currency;
  }

  public void setProductId(String productId) {}

  public void setPurchaseToken(String purchaseToken) {}
}
