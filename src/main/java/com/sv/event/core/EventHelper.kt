/*
 * Public entry point of the event SDK. It holds the configuration, starts activity tracking and
 * logs the install event. logEvent builds an AppEvent and either sends it at once or queues it. A
 * persisted "blocked" flag can be toggled, and clearing it flushes the queue. Call init before
 * logging so that initParams holds the caller's settings rather than the default empty ones.
 */
package com.sv.event.core

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.sv.base_params.model.BaseRequestParams
import com.sv.event.EventSdk
import com.sv.event.model.AppEvent
import com.sv.event.model.FlushReason
import com.sv.event.model.InitParams
import com.sv.event.utils.ActivityLifecycleTracker
import com.sv.event.utils.PackageUtils
import com.sv.event.utils.SpUtils

object EventHelper {

    var initParams: InitParams = InitParams.Builder().build()

    var action: Action? = null
    var requestParams: BaseRequestParams = BaseRequestParams()

    fun init(context: Context, params: InitParams) {
        initParams = params
        ActivityLifecycleTracker.startTracking(Utils.getApp())
        AutomaticAnalyticsLogger.logAppInstallEvent()
    }

    /**
     * log event
     */
    fun logEvent(
        eventName: String,
        bundle: Bundle,
        immediately: Boolean,
        isCustom: Boolean
    ) {
        val appEvent = AppEvent().apply {
            event = eventName
            // Custom events get category 2. Internal ones get 1, matching
            // AutomaticAnalyticsLogger.
            cat = if (isCustom) 2 else 1
            setData(bundle)
            dbg = PackageUtils.isDebug(EventSdk.context)
        }

        if (immediately) {
            // Immediate events skip the queue and go straight to the server path.
            AppEventQueue.sendEventToServer(appEvent)
            return
        }
        AppEventQueue.add(appEvent)
    }

    fun setBlocked(blocked: Boolean) {
        SpUtils.put("blocked", blocked)
        // Lifting the block flushes the queue with reason EXPLICIT.
        if (!blocked)flush()
    }

    fun flush() {
        AppEventQueue.flush(FlushReason.EXPLICIT)
    }

    fun isBlocked(): Boolean = SpUtils.getBoolean("blocked", false)
}
