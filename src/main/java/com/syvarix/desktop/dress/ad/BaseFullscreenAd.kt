/*
 * Keeps one AdFullscreenManager per subclass object and forwards load and show to it. The manager
 * is built on the first load from the subclass's unit id and ad type. A show with a null or empty
 * place name just reports true.
 */
package com.syvarix.desktop.dress.ad

import android.annotation.SuppressLint
import android.app.Activity
import com.syvarix.desktop.dress.R
import com.sv.common.AdType
import com.sv.manager.AdFullscreenManager

abstract class BaseFullscreenAd {
    abstract val adType: AdType

    abstract val auid: String

    val isReady: Boolean get() = mAdFullscreenManager?.isReady?: false
    val isAllReady: Boolean get() = mAdFullscreenManager?.isAllReady?: false

    @SuppressLint("StaticFieldLeak")
    private var mAdFullscreenManager: AdFullscreenManager? = null
    fun load(activity: Activity, force: Boolean = true, onLoaded: (Boolean) -> Unit){
        // The force value of the first load is fixed into the manager, and later calls never
        // rebuild it.
        if (mAdFullscreenManager == null) mAdFullscreenManager = AdFullscreenManager(auid, R.layout.loading_ad, adType, force)
        // With force false and an ad already ready, this answers true at once without reloading.
        if (!force && isReady) onLoaded(true) else mAdFullscreenManager?.load(activity) { onLoaded(it) }
    }

    fun show(activity: Activity, placeName: String?, openDefault: Boolean = true, onClose: (Boolean) -> Unit) {
        if (placeName.isNullOrEmpty()) onClose(true)
        else {
            if (mAdFullscreenManager == null) {
                // Nothing loaded yet: start loading for next time and report the ad as not shown
                load(activity){}
                onClose(false)
            } else mAdFullscreenManager?.show(activity, placeName, openDefault) { onClose(it) }
        }
    }
}
