/*
 * Singleton entry point that stores the first context and hands initialization, the blocked flag,
 * event logging and request parameters to EventHelper. init must be called before any logging,
 * because every logEvent and logSystemEvent call goes through log, which throws until init has
 * run.
 */
package com.sv.event

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.sv.event.core.EventHelper
import com.sv.event.model.InitParams
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("StaticFieldLeak")
object EventSdk {

    private var mContext: Context? = null

    private val isInit: AtomicBoolean = AtomicBoolean()

    /**
     * Throws a NullPointerException if read before init, since mContext is only set there.
     */
    val context: Context
        get() = mContext!!

    fun init(context: Context, params: InitParams) {
        // getAndSet makes init one-shot: a later call, even with other params, returns here and
        // keeps the first context and params.
        if (isInit.getAndSet(true)) {
            return
        }
        mContext = context
        EventHelper.init(context, params)
    }

    fun setBlocked(blocked: Boolean) {
        EventHelper.setBlocked(blocked)
    }

    private fun log(eventName: String, bundle: Bundle, immediately: Boolean, isCustom: Boolean) {
        if (!isInit.get()) {
            throw IllegalArgumentException("Event has not init!")
        }
        EventHelper.logEvent(eventName, bundle, immediately, isCustom)
    }

    fun logEvent(eventName: String, bundle: Bundle) {
        log(eventName, bundle, false, true)
    }

    fun logEvent(eventName: String, bundle: Bundle, immediately: Boolean, isCustom: Boolean = true) {
        log(eventName, bundle, immediately, isCustom)
    }

    fun logSystemEvent(eventName: String, bundle: Bundle) {
        log(eventName, bundle, false, false)
    }

    fun setRequestParams(paramsMap: MutableMap<String, String>) {
        EventHelper.requestParams.setParamsMap(paramsMap)
    }

}
