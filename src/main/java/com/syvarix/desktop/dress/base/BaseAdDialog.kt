/*
 * Lets dialogs show a rewarded ad over the activity that ActivityLifeTracker reports as current,
 * passing the ad name and close callback through to RewardAd.
 */
package com.syvarix.desktop.dress.base

import android.app.Activity
import android.content.Context

import androidx.databinding.ViewDataBinding

import com.syvarix.desktop.dress.ad.RewardAd
import com.syvarix.desktop.dress.utils.ActivityLifeTracker

abstract class BaseAdDialog<VB : ViewDataBinding>(context: Context) :
    BaseDialog<VB>(context) {

    fun showAd(name: String, onClose: (doReward: Boolean) -> Unit) {
        // With no current activity, no ad is shown and the callback gets false at once.
        if (ActivityLifeTracker.currentActivity == null) {
            onClose(false)
            return
        }
        val currentActivity: Activity = ActivityLifeTracker.currentActivity!!
        RewardAd.show(
            currentActivity,
            name,
            true,
            onClose
        )
    }
}
