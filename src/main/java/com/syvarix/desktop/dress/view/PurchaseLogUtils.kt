/*
 * Reports a completed one-time Google Play purchase: the micro-unit price becomes a decimal
 * amount, which is sent with currency, product id and purchase token to upload and then to
 * AdjustHelper.
 */
package com.syvarix.desktop.dress.view

import androidx.core.os.bundleOf
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.utils.AdjustHelper

object PurchaseLogUtils {

    fun logPurchases(product: ProductDetails, purchases: List<Purchase>?) {
        // Throws if the product has no one-time offer, such as a subscription.
        val productDetails = product.oneTimePurchaseOfferDetails!!
        //谷歌的，需要除以1000000转换一下
        val priceAmountMicros = productDetails.priceAmountMicros / 1000.0 / 1000.0
        val priceCurrencyCode = productDetails.priceCurrencyCode
        val productId = product.productId
        // Only the first purchase's token is used, and a null list gives an empty string.
        val purchaseToken = purchases?.get(0)?.purchaseToken ?: ""
        val itemBundle = bundleOf(
            "revenue" to priceAmountMicros,
            "value" to priceAmountMicros,
            "currency" to priceCurrencyCode,
            "product_id" to productId,
            "purchase_token" to purchaseToken,
        )
        upload("in_app_purchase_success", itemBundle)

        // Adjust谷歌支付成功回调
        AdjustHelper.trackPurchase(
            priceAmountMicros,
            priceCurrencyCode,
            productId,
            purchaseToken
        )
    }
}
