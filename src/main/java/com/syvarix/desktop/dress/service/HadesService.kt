/*
 * Receives Firebase Cloud Messaging pushes and subscribes the app to a topic named after its own
 * package name; incoming messages are only logged with their sender.
 */
package com.syvarix.desktop.dress.service

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.ext.logD

class HadesService: FirebaseMessagingService() {

    companion object {
        fun subscribeToTopic() {
            FirebaseMessaging.getInstance()
                .subscribeToTopic(appContext.packageName)
                .addOnCompleteListener {
                    logD("HadesService subscribeToTopic ${appContext.packageName}")
                }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        logD("HadesService message from ${message.from}")
    }

}
