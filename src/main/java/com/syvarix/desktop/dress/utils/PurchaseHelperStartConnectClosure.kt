/*
 * Handles the billing client's connection result: on success it marks purchasing available in
 * PurchaseHelper and starts both product queries, otherwise it clears that flag.
 */
package com.syvarix.desktop.dress.utils

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.syvarix.desktop.dress.ext.logD

class PurchaseHelperStartConnectClosure : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        logD("onBillingSetupFinished ${billingResult.responseCode == BillingClient.BillingResponseCode.OK} ${billingResult.debugMessage}",
            "PurchaseHelper")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            PurchaseHelper.isCanPurchase = true
            // query Novice Gift
            PurchaseHelper.queryNoviceGiftPackProducts()
            PurchaseHelper.queryBuyProducts()
        } else {
            // Any non-OK response code sets the flag false, even if an earlier setup set it true.
            PurchaseHelper.isCanPurchase = false
        }
    }

    override fun onBillingServiceDisconnected() {
        // Only logs, so isCanPurchase keeps its last value after a disconnect.
        logD("onBillingServiceDisconnected", "PurchaseHelper")
    }

}
