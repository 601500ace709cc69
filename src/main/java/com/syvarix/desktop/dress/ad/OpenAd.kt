/*
 * Sends open-ad calls to OpenDay2 when TimeUtils.checkIsAnotherDay() is true and to OpenDay1
 * otherwise, choosing on every call. So load and show can reach different objects.
 */
package com.syvarix.desktop.dress.ad

import android.app.Activity
import com.syvarix.desktop.dress.utils.TimeUtils

object OpenAd {
    private val ad: BaseFullscreenAd get() = if (TimeUtils.checkIsAnotherDay()) OpenDay2 else OpenDay1
    fun isReady(): Boolean = ad.isReady

    fun load(activity: Activity, onLoaded: (Boolean) -> Unit) {
        // Force false reuses an ad that is already ready.
        ad.load(activity, false, onLoaded)
    }

    fun show(activity: Activity, placeName: String?, openDefault: Boolean = true, onClose: (Boolean) -> Unit) {
        ad.show(activity, placeName, openDefault, onClose)
    }
}
