package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** Stand-in for Google Play Billing (its store can't be reached here): a purchase the store holds. */
public class Purchase {
  public static final class PurchaseState {
    public static final int PURCHASED = 1;
  }

  private final String productId;
  private final String purchaseToken;
  private final String orderId;
  boolean acknowledged;

  Purchase(String productId, String purchaseToken, String orderId) {
    this.productId = productId;
    this.purchaseToken = purchaseToken;
    this.orderId = orderId;
  }

  public int getPurchaseState() {
    return PurchaseState.PURCHASED;
  }

  public List<String> getSkus() {
    return Collections.singletonList(productId);
  }

  public List<String> getProducts() {
    return Collections.singletonList(productId);
  }

  public boolean isAcknowledged() {
    return acknowledged;
  }

  public String getPurchaseToken() {
    return purchaseToken;
  }

  public String getOrderId() {
    return orderId;
  }
}
