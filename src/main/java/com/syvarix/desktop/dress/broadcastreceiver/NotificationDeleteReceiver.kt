/*
 * Stops background work tied to a notification: when a broadcast carrying a notification id
 * arrives, the receiver looks that id up in NotificationHelper.pushJobMap and cancels the
 * coroutine Job stored there.
 */
package com.syvarix.desktop.dress.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.utils.NotificationHelper
import kotlinx.coroutines.Job

class NotificationDeleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.run {
            // If the intent has no such extra, the id falls back to 12121, so only a Job
            // registered under 12121 would be cancelled.
            val notifyId = getIntExtra(Constants.IntentExtra.NOTIFICATION_ID, 12121)
            if(NotificationHelper.pushJobMap.containsKey(notifyId)) {
                NotificationHelper.pushJobMap[notifyId]?.cancel()
            }
        }
    }
}
