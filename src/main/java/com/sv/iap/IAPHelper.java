/*
 * Static helper around the Play Billing client for three subscription products: it connects,
 * checks whether a subscription is owned, loads product details, launches purchases and
 * acknowledges completed ones. All state is static and shared: the lazily built billingClient, the
 * context it is built from, the last payListener and the cached sku details. The expected order is
 * hasSub to set the context, connectAndQuery to connect and then check purchases and cache
 * details, and subIAP to buy, which launches only once details are cached. Connection and query
 * results are also logged through AdSdkEventUtils.log as IapLogParams bundles.
 */
package com.sv.iap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.sv.base_params.utils.ExecutorUtils;
import com.sv.entity.IapLogParams;
import com.sv.utils.AdSdkEventUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import norvetec.AdSdkCallbackTask;

public class IAPHelper {
  /**
   * Receives the connection outcome: success is true only when the setup response code is 0, and
   * code and message come from the BillingResult. A client that is already ready reports true, 0
   * and an empty message.
   */
  public interface GPConnectListener {
    void response(boolean success, int code, String message);
  }

  /**
   * In hasSubscription, visible tells whether the purchase query succeeded, type is 1 for an owned
   * subscription or otherwise a purchase state, and message carries the debug message only on
   * failure.
   */
  public interface IAPListener {
    void response(boolean visible, int type, String message);
  }

  public interface PayListener {
    /**
     * @param state 返回码
     * @param status 1订阅 小于0 未订阅
     */
    void response(int state, int status);
  }

  private static int gpIsOk = 1;
  /**
   * A single static slot shared by all purchases: each subIAP call replaces it, and the
   * PurchasesUpdatedListener reports to whichever listener was stored last.
   */
  private static PayListener payListener;
  /**
   * Set only by hasSub. getBillingClient builds the client from it, so it must be set before the
   * first connection attempt.
   */
  private static Context mContext;

  private static void connectTonGP(final GPConnectListener listener) {

    // A client that is already connected is reused without a new startConnection call.
    if (billingClient != null && billingClient.isReady()) {
      IAPHelper.runOnUiThread(
          new Runnable() {
            @Override
            public final void run() {
              listener.response(true, 0, "");
            }
          });
      return;
    }

    getBillingClient()
        .startConnection(
            new BillingClientStateListener() {

              @Override
              public void onBillingServiceDisconnected() {}

              @Override
              public void onBillingSetupFinished(final BillingResult result) {
                // Every setup result, success or failure, is logged as paymentInitBilling with its
                // response code and debug message before the listener hears about it.
                IapLogParams params =
                    new IapLogParams.Builder()
                        .setCode(result.getResponseCode())
                        .setErr_msg(result.getDebugMessage())
                        .build();
                AdSdkEventUtils.log("paymentInitBilling", params.toBundle());
                IAPHelper.runOnUiThread(
                    new Runnable() {
                      @Override
                      public final void run() {
                        if (result.getResponseCode() == 0) {
                          listener.response(
                              true, result.getResponseCode(), result.getDebugMessage());
                        } else {
                          listener.response(
                              false, result.getResponseCode(), result.getDebugMessage());
                        }
                      }
                    });
              }
            });
  }

  static BillingClient billingClient;

  /**
   * Builds the client once and keeps it in the static field; later calls return the same instance
   * even if mContext has changed since.
   */
  private static BillingClient getBillingClient() {

    if (billingClient == null) {
      billingClient =
          BillingClient.newBuilder(mContext)
              .setListener(
                  new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(
                        BillingResult result, @Nullable List<Purchase> purchases) {

                      // Only the first purchased item whose first SKU is one of the three
                      // subscription ids is handled: it is acknowledged if needed and reported as
                      // status 1, and the return stops the loop. If the result is OK but no
                      // purchase matches, payListener is not called at all.
                      if (result.getResponseCode() == BillingClient.BillingResponseCode.OK
                          && purchases != null) {
                        for (Purchase purchase : purchases) {
                          if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            String productId = purchase.getSkus().get(0);
                            if (MONTHLY.equals(productId)
                                || YEARLY.equals(productId)
                                || WEEKLY.equals(productId)) {
                              // Acknowledgement is skipped for purchases already acknowledged. Its
                              // callback is empty, so payListener is told status 1 without waiting
                              // for it.
                              if (!purchase.isAcknowledged()) {
                                AcknowledgePurchaseParams acknowledgePurchaseParams =
                                    AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                                billingClient.acknowledgePurchase(
                                    acknowledgePurchaseParams,
                                    new AcknowledgePurchaseResponseListener() {
                                      @Override
                                      public void onAcknowledgePurchaseResponse(
                                          BillingResult billingResult) {}
                                    });
                              }
                              if (payListener != null) {
                                payListener.response(result.getResponseCode(), 1);
                              }
                              return;
                            }
                          }
                        }
                      } else if (result.getResponseCode()
                          == BillingClient.BillingResponseCode.USER_CANCELED) {
                        // Handle an error caused by a user cancelling the purchase flow.
                        if (payListener != null) {
                          payListener.response(result.getResponseCode(), -1);
                        }
                      } else {
                        // Handle any other error codes.
                        if (payListener != null) {
                          // Like cancellation, every other code reports status -1 with the raw
                          // response code, so callers tell the cases apart by the state argument.
                          payListener.response(result.getResponseCode(), -1);
                        }
                      }
                    }
                  })
              .enablePendingPurchases()
              .build();
    }
    return billingClient;
  }

  /**
   * Stores the context for later client creation and hands the listener to an AdSdkCallbackTask of
   * type 1 on the default work executor; this is the only place mContext is set.
   */
  public static void hasSub(Context context, @NonNull IAPListener hasListener) {
    mContext = context;
    ExecutorUtils.getDefaultWorkExecutor().execute(new AdSdkCallbackTask(hasListener, 1));
  }

  /**
   * Assumes billingClient already exists and is connected. The purchase outcome is not returned
   * here; it arrives later in the PurchasesUpdatedListener.
   */
  private static void pay(final Activity activity, SkuDetails skuDetails) {
    BillingFlowParams billingFlowParams =
        BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
    billingClient.launchBillingFlow(activity, billingFlowParams);
  }

  /**
   * The last successfully loaded subscription details. It stays null until a query succeeds, and a
   * failed or null query keeps the previous value.
   */
  static List<SkuDetails> mSkuDetails;

  /**
   * Loads product details, not purchases, for the three subscription ids of type SUBS and caches
   * them in mSkuDetails. Like pay, it needs a connected client.
   */
  private static void queryPurchases() {
    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
    params.setSkusList(Arrays.asList(MONTHLY, YEARLY, WEEKLY)).setType(BillingClient.SkuType.SUBS);

    billingClient.querySkuDetailsAsync(
        params.build(),
        new SkuDetailsResponseListener() {
          @Override
          public void onSkuDetailsResponse(
              final BillingResult billingResult, final List<SkuDetails> skuDetailsList) {
            IAPHelper.runOnUiThread(
                new Runnable() {
                  @Override
                  public final void run() {
                    if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
                      mSkuDetails = skuDetailsList;
                    }
                  }
                });
          }
        });
  }

  public static void connectAndQuery(IAPHelper.IAPListener listener) {
    IAPHelper.queryAfterConnect(listener);
  }

  public static List<SkuDetails> getSkuDetails() {
    return mSkuDetails;
  }

  /**
   * Asks the connected client for owned subscriptions, answers the listener, and then logs the
   * products of all returned purchases as paymentProductRequest.
   */
  public static void hasSubscription(@NonNull final IAPListener listener) {
    billingClient.queryPurchasesAsync(
        BillingClient.SkuType.SUBS,
        new PurchasesResponseListener() {
          @Override
          public final void onQueryPurchasesResponse(
              final BillingResult billingResult, final List<Purchase> list) {
            IAPHelper.runOnUiThread(
                new Runnable() {
                  @Override
                  public final void run() {
                    // code tracks the state of the last purchase seen, so it stays 0 for an empty
                    // list. Example: a single pending purchase (state 2) gives response(true, 2,
                    // null).
                    int code = 0;
                    if (billingResult.getResponseCode() == 0 && list != null) {

                      for (Purchase purchase : list) {
                        code = purchase.getPurchaseState();
                        // The first purchased subscription wins. It is logged as paymentComplete
                        // with its order id and reported as owned even if its id is not one of the
                        // three, because only the acknowledgement is limited to those ids.
                        if (code == Purchase.PurchaseState.PURCHASED) {
                          String productId = purchase.getSkus().get(0);
                          if ((MONTHLY.equals(productId)
                                  || YEARLY.equals(productId)
                                  || WEEKLY.equals(productId))
                              && !purchase.isAcknowledged()) {
                            AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                            billingClient.acknowledgePurchase(
                                acknowledgePurchaseParams,
                                new AcknowledgePurchaseResponseListener() {
                                  @Override
                                  public void onAcknowledgePurchaseResponse(
                                      BillingResult billingResult) {}
                                });
                          }
                          IapLogParams logParams =
                              new IapLogParams.Builder()
                                  .setCode(billingResult.getResponseCode())
                                  .setOrder_id(purchase.getOrderId())
                                  .setErr_msg(billingResult.getDebugMessage())
                                  .build();
                          AdSdkEventUtils.log("paymentComplete", logParams.toBundle());
                          listener.response(true, 1, null);
                          return;
                        }
                      }
                      // 没有已购买的订阅，返回最后一个订单的状态
                      listener.response(true, code, null);
                      return;
                    }
                    // Reached when the response code is not 0 or the list is null.
                    listener.response(false, -1, billingResult.getDebugMessage());
                  }
                });

            ArrayList<String> arrayList = new ArrayList<>();
            for (Purchase purchase : list) {
              arrayList.addAll(purchase.getProducts());
            }
            IapLogParams logParams =
                new IapLogParams.Builder()
                    .setCode(billingResult.getResponseCode())
                    .setErr_msg(billingResult.getDebugMessage())
                    .setProduct_ids(arrayList)
                    .build();
            AdSdkEventUtils.log("paymentProductRequest", logParams.toBundle());
          }
        });
  }

  /**
   * The three subscription product ids; they decide which details are loaded and which purchases
   * get acknowledged.
   */
  public static final String MONTHLY = "monthly";
  public static final String YEARLY = "yearly";
  public static final String WEEKLY = "weekly";

  public static void runOnUiThread(Runnable runnable) {
    if (Thread.currentThread() != Thread.currentThread()) {
      Handler handler = new Handler();
      handler.post(runnable);
    } else {
      runnable.run();
    }
  }

  /**
   * Runs hasSubscription and then queryPurchases only after a successful connection; on failure
   * the listener is never called.
   */
  private static void queryAfterConnect(final IAPHelper.IAPListener listener) {

    IAPHelper.connectTonGP(
        new IAPHelper.GPConnectListener() {
          @Override
          public final void response(boolean success, int code, String msg) {
            if (success && code == 0) {
              hasSubscription(listener);
              queryPurchases();
            }
          }
        });
  }

  public static void subIAP(
      final Activity activity,
      final SkuDetails skuDetails,
      @NonNull final PayListener payListener) {
    // Stored before connecting so that the outcome of the billing flow, delivered to the shared
    // PurchasesUpdatedListener, reaches this listener.
    IAPHelper.payListener = payListener;

    IAPHelper.connectTonGP(
        new IAPHelper.GPConnectListener() {
          @Override
          public final void response(boolean success, int code, String msg) {

            // The flow launches only after connectAndQuery has cached details, but it uses the
            // skuDetails passed in, not the cache. If any check fails, nothing is launched and
            // payListener is not called.
            if (success && code == 0 && getSkuDetails() != null) {
              IAPHelper.pay(activity, skuDetails);
            }
          }
        });
  }

  /**
   * Opens the Play Store subscription management page with an ACTION_VIEW intent. No
   * FLAG_ACTIVITY_NEW_TASK is added, so a context that is not an Activity may fail to start it.
   */
  public static void skipToGoogleSub(Context context) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    StringBuilder builder = new StringBuilder();
    builder.append("https://play.google.com/store/account/subscriptions");
    intent.setData(Uri.parse(builder.toString()));
    context.startActivity(intent);
  }
}
