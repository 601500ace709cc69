/*
 * Sends interstitial calls to InterDay2 when TimeUtils.checkIsAnotherDay() is true and to
 * InterDay1 otherwise. The choice is made afresh on every access.
 */
package com.syvarix.desktop.dress.ad

import android.app.Activity
import com.syvarix.desktop.dress.utils.TimeUtils

object InterAd {
    private val ad: BaseFullscreenAd get() = if (TimeUtils.checkIsAnotherDay()) InterDay2 else InterDay1
    fun isReady(): Boolean = ad.isReady

    fun load(activity: Activity, onLoaded: (Boolean) -> Unit) {
        // Force false skips reloading when the chosen ad is ready.
        ad.load(activity, false, onLoaded)
    }

    fun showAd(activity: Activity, placeName: String?, openDefault: Boolean = true, onClose: (Boolean) -> Unit) {
        ad.show(activity, placeName, openDefault, onClose)
    }
}
