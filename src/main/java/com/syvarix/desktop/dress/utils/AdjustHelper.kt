package com.syvarix.desktop.dress.utils

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.ext.xorDecode
import com.sv.base_params.model.BaseRequestParams
import com.sv.base_params.utils.ConfigHelper

object AdjustHelper {

    fun init() {
        val adjustConfig = AdjustConfig(appContext, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
        adjustConfig.setOnAttributionChangedListener { attribution: AdjustAttribution? ->
            val params = mapOf(
                xorDecode("cHJvbW9fc291cmNl") to (attribution?.network ?: ""),
                xorDecode("cHJvbW9fY2FwbWFpZ24=") to (attribution?.campaign ?: ""),
                xorDecode("cHJvbW9fYWRncm91cA==") to (attribution?.adgroup ?: ""),
                xorDecode("cHJvbW9fY3JlYXRpdmU=") to (attribution?.creative ?: "")
            )
            BaseRequestParams.setPersistenceParams(params)
        }
        Adjust.onCreate(adjustConfig)
    }

    fun trackRevenueBundle(
        revenue: Double,
        currency: String,
        network: String,
        adid: String
    ) {
        val adRevenue = AdjustAdRevenue("admob_sdk")
        adRevenue.setRevenue(revenue, currency)
        adRevenue.setAdImpressionsCount(1)
        adRevenue.setAdRevenueNetwork(network)
        adRevenue.setAdRevenueUnit(adid)
        adRevenue.setAdRevenuePlacement(adid)
        Adjust.trackAdRevenue(adRevenue)
    }

    fun trackAdShowBundle(revenue: Double, currency: String) {
        val adjustSwitch = ConfigHelper.getDefaultConfig().optBoolean("adjust_revenue_upload", false)
        if (adjustSwitch) {
            val event = AdjustEvent("eyxaqp")
            event.setRevenue(revenue, currency)
            Adjust.trackEvent(event)
        }
    }

    fun trackPurchase(revenue: Double, currency: String, productId: String, purchaseToken: String) {
        val adjustSwitch = ConfigHelper.getDefaultConfig().optBoolean("adjust_purchase_upload", true)
        if (adjustSwitch) {
            val event = AdjustEvent("9nt3qt")
            event.setRevenue(revenue, currency)
            event.setProductId(productId)
            event.setPurchaseToken(purchaseToken)
            Adjust.trackEvent(event)
        }
    }
}
