/*
 * Turns the billing result of a suit purchase into the store view model's buy-suit status. Only a
 * response code of OK counts as success. In that case the purchases are logged with the product
 * details, and the status becomes Success holding the suit. Any other code, including a user
 * cancellation, is uploaded as an in_app_purchase_fail event with the code and debug message, and
 * the status becomes Failure.
 */
package com.syvarix.desktop.dress.viewmodel

import androidx.core.os.bundleOf

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.syvarix.desktop.dress.data.entity.DataException
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.view.PurchaseLogUtils

internal class BuySuitPurchaseCallback(
    private val productDetails: ProductDetails,
    private val storeViewModel: StoreViewModel,
    private val suit: Suit
) : (@ParameterName(name = "billingResult") BillingResult, @ParameterName(name = "purchases") List<Purchase>?) -> Unit {

    override fun invoke(billingResult: BillingResult, list: List<Purchase>?) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            // The purchase list may be null and is passed on unchanged.
            PurchaseLogUtils.logPurchases(productDetails, list)
            storeViewModel._buySuit.value = Status.Success(suit)
        } else {
            upload("in_app_purchase_fail", bundleOf("error_code" to billingResult.responseCode, "error_msg" to billingResult.debugMessage))
            // The billing debug message becomes the error text, unlike the localized string used
            // when the product lookup returns null.
            storeViewModel._buySuit.value = Status.Failure(DataException.LocalError(billingResult.debugMessage))
        }
    }

}
