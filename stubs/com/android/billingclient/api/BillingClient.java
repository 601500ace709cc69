/*
 * Imitates Play Billing's client. It answers from StandInStore's catalogue and owned purchases,
 * and posts each listener callback to the main looper.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Play Billing's client (its store can't be reached here): it connects at
 * once and answers from {@link StandInStore}, on the main thread as the real client does.
 */
public class BillingClient {
  public static final class BillingResponseCode {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int ITEM_NOT_OWNED = 8;
  }

  public static final class ProductType {
    public static final String INAPP = "inapp";
    public static final String SUBS = "subs";
  }

  public static final class SkuType {
    public static final String INAPP = "inapp";
    public static final String SUBS = "subs";
  }

  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private final PurchasesUpdatedListener purchasesUpdatedListener;
  private boolean ready;

  private BillingClient(PurchasesUpdatedListener listener) {
    this.purchasesUpdatedListener = listener;
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public static class Builder {
    private PurchasesUpdatedListener listener;

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder enablePendingPurchases() {
      return this;
    }

    public Builder enablePendingPurchases(PendingPurchasesParams params) {
      return this;
    }

    public BillingClient build() {
      return new BillingClient(listener);
    }
  }

  private static BillingResult result(int code, String message) {
    return new BillingResult(code, message);
  }

  public boolean isReady() {
    return ready;
  }

  public void startConnection(BillingClientStateListener listener) {
    // This client is ready at once and always reports setup OK, while the real client binds to the
    // Play Store service and can report that setup failed.
    ready = true;
    MAIN.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
  }

  public void queryPurchasesAsync(String type, PurchasesResponseListener listener) {
    List<Purchase> purchases = StandInStore.owned(type);
    MAIN.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
  }

  public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
    List<SkuDetails> details = new ArrayList<>();
    for (String sku : params.skus) {
      if (StandInStore.product(params.type, sku) != null) {
        details.add(new SkuDetails(sku, params.type));
      }
    }
    MAIN.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details));
  }

  /** The catalogue entries of the products asked for (the billing-ktx extensions use it). */
  List<ProductDetails> productDetails(QueryProductDetailsParams params) {
    List<ProductDetails> details = new ArrayList<>();
    for (QueryProductDetailsParams.Product product : params.products) {
      org.json.JSONObject entry = StandInStore.product(product.productType, product.productId);
      if (entry != null) {
        details.add(new ProductDetails(product.productId, product.productType, new ProductDetails.OneTimePurchaseOfferDetails(
            entry.optString("price"), entry.optLong("price_micros"), entry.optString("currency", "USD"))));
      }
    }
    return details;
  }

  /** No one can pay here: the flow ends cancelled unless a test has let the purchase go through. */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    String productId = params.skuDetails != null ? params.skuDetails.getSku() : params.productDetails == null ? null : params.productDetails.getProductId();
    String type = params.skuDetails != null ? params.skuDetails.getType() : params.productDetails == null ? null : params.productDetails.getProductType();
    if (productId == null || StandInStore.product(type, productId) == null) {
      return result(BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available for purchase");
    }
    if (StandInStore.takePayment()) {
      Purchase purchase = StandInStore.addOwnedPurchase(productId, type);
      MAIN.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""),
          Collections.singletonList(purchase)));
    } else {
      MAIN.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled"), null));
    }
    return result(BillingResponseCode.OK, "");
  }

  public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
    int code = BillingResponseCode.ITEM_NOT_OWNED;
    synchronized (StandInStore.class) {
      for (Purchase purchase : StandInStore.owned) {
        if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
          purchase.acknowledged = true;
          code = BillingResponseCode.OK;
        }
      }
    }
    BillingResult acknowledged = result(code, "");
    MAIN.post(() -> listener.onAcknowledgePurchaseResponse(acknowledged));
  }
}
