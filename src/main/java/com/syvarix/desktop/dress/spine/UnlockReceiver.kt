/*
 * Tracks screen lock state from system broadcasts: register adds the shared receiver for
 * user-present and screen-off events. onReceive updates the isLock flag and notifies
 * SpineOutHelper.
 */
package com.syvarix.desktop.dress.spine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.syvarix.desktop.dress.appContext

class UnlockReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Stops here when the context, intent or action is null; actions other than these two fall
        // through the when and are ignored.
        if (intent?.action == null || context == null) return
        when (intent.action) {
            Intent.ACTION_USER_PRESENT -> {
                isLock = false
                SpineOutHelper.setScreenUnlockStatus()
            }
            Intent.ACTION_SCREEN_OFF -> {
                isLock = true
                SpineOutHelper.setScreenOffStatus()
            }
        }
    }

    companion object {
        private val mUnlockReceiver by lazy { UnlockReceiver() }

        /**
         * Stays false until the first screen-off broadcast arrives; it becomes true on screen off
         * and false again on unlock.
         */
        var isLock: Boolean = false

        /**
         * Must run before isLock can change, since nothing else attaches the shared receiver.
         */
        fun register() {
            appContext.registerReceiver(mUnlockReceiver, IntentFilter().apply {
                addAction(Intent.ACTION_USER_PRESENT)
                addAction(Intent.ACTION_SCREEN_OFF)
            })
        }
    }
}
