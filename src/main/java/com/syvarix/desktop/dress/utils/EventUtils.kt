/*
 * Forwards analytics events to two sinks, the EventSdk client configured by init and Firebase
 * Analytics, logging each event locally first.
 */
package com.syvarix.desktop.dress.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.ext.logD
import com.sv.event.EventSdk
import com.sv.event.model.InitParams

object EventUtils {

    fun init() {
        val initParams =
            InitParams.Builder()
                .setBaseUrl(Constants.BASE_URL)
                .setSecretKey("YOUR_SECRET_KEY")
                .build()
        EventSdk.init(appContext, initParams)
    }

    fun log(eventName: String, bundle: Bundle = Bundle()) {
        logD("event name:$eventName bundle:$bundle", "Event")
        // Dots are removed for both sinks, so "home.click" becomes "homeclick".
        var realEventName = eventName.replace(".", "")
        // EventSdk gets the full dotless name, before any truncation below.
        EventSdk.logEvent(realEventName, bundle)
        // Firebase Analytics limits event names to 40 characters
        realEventName =
            if (realEventName.length > 40) realEventName.substring(
                0,
                40
            ) else realEventName
        // Firebase gets the same bundle, with the name cut to its first 40 characters when longer.
        FirebaseAnalytics.getInstance(appContext)
            .logEvent(
                realEventName,
                bundle
            )
    }

}
