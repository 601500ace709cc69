/*
 * Exposes the single Reward ad, with no day-based switch.
 */
package com.syvarix.desktop.dress.ad

import android.app.Activity

object RewardAd {
    private val ad: BaseFullscreenAd get() = Reward
    fun isReady(): Boolean = ad.isReady

    fun load(activity: Activity, onLoaded: (Boolean) -> Unit) {
        // Force true makes every call reach the manager's load, even when an ad is ready.
        ad.load(activity, true, onLoaded)
    }

    fun show(activity: Activity, placeName: String?, openDefault: Boolean = true, onClose: (Boolean) -> Unit) {
        ad.show(activity, placeName, openDefault, onClose)
    }
}
