/*
 * Declares a BroadcastReceiver that can be registered for broadcasts, but its onReceive ignores
 * both the context and the intent.
 */
package com.syvarix.desktop.dress.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Intentionally does nothing.
    }
}
