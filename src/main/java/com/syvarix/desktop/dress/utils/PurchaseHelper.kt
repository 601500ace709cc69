/*
 * Wraps one shared Play Billing client for one-time in-app products. startConnect opens the
 * connection and, only when setup returns OK, marks purchasing as available, replays purchase
 * history into the local record table and caches the gift pack's product details. buyProduct
 * stores the caller's callback and launches the billing flow, and the shared update listener
 * forwards every purchase result to that callback. querySuitProduct looks up one product's details
 * as a flow on the IO dispatcher.
 */
package com.syvarix.desktop.dress.utils

import android.annotation.SuppressLint
import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.data.entity.PurchaseRecord
import com.syvarix.desktop.dress.data.local.PurchaseRecordDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object PurchaseHelper : KoinComponent {

    private val purchaseRecordDao: PurchaseRecordDao by inject()
    private const val TAG = "PurchaseHelper"
    /**
     * Holds one callback at a time, so each buyProduct call replaces the previous one; before the
     * first call, purchase updates are dropped.
     */
    private var mOnPurchases: ((BillingResult, List<Purchase>?) -> Unit)? = null
    /**
     * Set true when setup returns OK and false on disconnect; nothing in this object reads it.
     */
    var isCanPurchase: Boolean = false
    /**
     * Must stay above billingClient: properties initialize top to bottom, and the client's builder
     * reads this listener during that initialization.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, myPurchases ->
        mOnPurchases?.invoke(billingResult, myPurchases)
    }

    const val NOVICE_GIFT_PACK = "novice_gift_pack_01"

    /**
     * Method to start the purchase flow for a product.
     */
    fun buyProduct(
        activity: Activity,
        productDetails: ProductDetails,
        onPurchases: (BillingResult, List<Purchase>?) -> Unit
    ) {
        // Stored before launching so that results arriving through the listener reach this caller.
        mOnPurchases = onPurchases

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails).build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList).build()
        // The purchase outcome arrives asynchronously through purchasesUpdatedListener, not from
        // this call.
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    fun querySuitProduct(productId: String): Flow<ProductDetails?> {
        // Wrapping the id in a one-element flow defers the query until collection and lets flowOn
        // move it to IO.
        return flow { emit(productId) }.map {
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            ).build()
            // Emits null when the details list is null or empty; otherwise it emits the first
            // entry, which is the single product requested.
            billingClient.queryProductDetails(queryProductDetailsParams).productDetailsList?.takeIf {
                it.size > 0
            }?.get(0)
        }.flowOn(Dispatchers.IO)
    }

    @SuppressLint("StaticFieldLeak")
    var billingClient: BillingClient =
        BillingClient.newBuilder(appContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()

    internal fun queryBuyProducts() {
        // Each call starts a new coroutine that no lifecycle cancels.
        CoroutineScope(Dispatchers.IO).launch {
            try {
            val queryPurchasesParams = QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            val purchasesResult = billingClient.queryPurchaseHistory(queryPurchasesParams)
            // Any record containing the gift pack turns VIP on, and every record is saved whether
            // or not it contains the gift pack.
            purchasesResult.purchaseHistoryRecordList?.forEach {
                it.products.forEach { s ->
                    if (s == NOVICE_GIFT_PACK) {
                        VipHelper.setVip(true)
                    }
                }
                purchaseRecordDao.insertOrReplace(
                    PurchaseRecord(it.purchaseToken, it.products)
                )
            }
            }catch (e: Throwable){
                // Any failure, including one from the DAO, is only printed, so records processed
                // before the failure stay saved.
                e.printStackTrace()
            }
        }
    }

    /**
     * Stays null until queryNoviceGiftPackProducts finds the product, and getPackagePriceDetail
     * returns null until then.
     */
    var packageProductDetail: ProductDetails? = null
    fun getPackagePriceDetail(): ProductDetails.OneTimePurchaseOfferDetails? {
        return packageProductDetail?.oneTimePurchaseOfferDetails
    }

    fun queryNoviceGiftPackProducts(){
        // Runs on Main so packageProductDetail is written there; only the query itself switches to
        // IO.
        CoroutineScope(Dispatchers.Main).launch {
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(NOVICE_GIFT_PACK)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            withContext(Dispatchers.IO){
                billingClient.queryProductDetails(queryProductDetailsParams.build())
            }.takeIf {
                // True only for a non-null, non-empty list; otherwise the previously cached detail
                // is kept.
                it.productDetailsList?.size?.let { it1 -> it1 > 0 } == true
            }?.productDetailsList?.get(0)?.run {
                packageProductDetail = this
            }
        }
    }

    fun startConnect() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any other response code leaves isCanPurchase unchanged and skips both queries;
                // nothing here retries.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isCanPurchase = true
                    queryBuyProducts()
                    queryNoviceGiftPackProducts()
                }
            }

            override fun onBillingServiceDisconnected() {
                // Only clears the flag; reconnecting requires another startConnect call.
                isCanPurchase = false
            }
        })
    }


}
