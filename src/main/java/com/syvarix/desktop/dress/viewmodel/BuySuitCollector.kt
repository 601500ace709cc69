/*
 * Receives the product-details lookup for one suit and either reports a failure or starts the
 * billing flow. A null value sets the store view model's buy-suit status to a Failure with a
 * localized message and logs an in_app_purchase_fail event with error code -1. A non-null value is
 * passed to PurchaseHelper.buyProduct together with a BuySuitPurchaseCallback, and that callback
 * sets the same status.
 */
package com.syvarix.desktop.dress.viewmodel

import android.app.Activity

import androidx.core.os.bundleOf

import com.android.billingclient.api.ProductDetails
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.entity.DataException
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.utils.PurchaseHelper

import kotlinx.coroutines.flow.FlowCollector

internal class BuySuitCollector(
    private val storeViewModel: StoreViewModel,
    private val activity: Activity,
    private val suit: Suit
) : FlowCollector<ProductDetails?> {

    override suspend fun emit(value: ProductDetails?) {
        if (value == null) {
            storeViewModel._buySuit.value = Status.Failure(DataException.LocalError(activity.getString(R.string.purchase_failed)))
            // 上报 in_app_purchase_fail
            upload("in_app_purchase_fail", bundleOf("error_code" to -1, "error_msg" to "${suit.productId} product is null"))
        } else {
            val productDetails = value
            // The callback keeps this suit, so a Success status carries the suit that was
            // requested.
            val purchaseCallback = BuySuitPurchaseCallback(productDetails, storeViewModel, suit)
            PurchaseHelper.buyProduct(activity, productDetails, purchaseCallback)
        }
    }

}
