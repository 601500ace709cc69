/*
 * Keeps an ongoing custom notification on screen by running this as a foreground service. Callers
 * use startInPage, which asks for notification permission on Android 13+ when needed, then
 * startWhenIdea, which checks a config switch, the permission and whether the service already
 * runs, and then queues start until the main queue is idle. When the service is created or
 * started, it builds the notification on the IO dispatcher and calls startForeground on Main,
 * setting the shared isStarting flag that startWhenIdea reads. refreshNotify reposts the
 * notification under the same id, throttled by a persisted timestamp.
 */
package com.syvarix.desktop.dress.service

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ServiceUtils
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.ext.logD
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.spine.SpineOutHelper
import com.syvarix.desktop.dress.utils.AppConfig
import com.syvarix.desktop.dress.utils.AppServiceHelper
import com.syvarix.desktop.dress.utils.BaseNotificationUtils
import com.syvarix.desktop.dress.utils.persistence.Preference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppService : Service() {

    /**
     * True when the ROM name matches a fixed string, ignoring case, or RomUtils reports one of two
     * specific brands; onStartCommand uses it to choose the restart mode.
     */
    private fun isFilterBrand(): Boolean =
        "wingtech".equals(RomUtils.getRomInfo().name, ignoreCase = true) || RomUtils.isMotorola() || RomUtils.isSamsung()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        logD("onConfigurationChanged")
        // Every configuration change delivered to the service is passed on to
        // SpineOutHelper.resetAndShow.
        SpineOutHelper.resetAndShow()
    }

    override fun onCreate() {
        super.onCreate()
        // Reports an event each time a service instance is created.
        upload("noticebar_view")
        // The notification is built on IO and startForeground runs back on Main; runCatching
        // swallows any failure, which leaves isStarting false.
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                val fixNotification = withContext(Dispatchers.IO) { getFixNotification() }
                startForeground(FIX_NOTIFY_ID, fixNotification)
                isStarting = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag lets a later startWhenIdea call start the service again.
        isStarting = false
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Repeats the onCreate work for every start request, so the foreground notification is rebuilt
     * for each delivered intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                val fixNotification = withContext(Dispatchers.IO) { getFixNotification() }
                startForeground(FIX_NOTIFY_ID, fixNotification)
                isStarting = true
            }
        }
        // On Android 13+ for the filtered brands the system is told not to recreate the service
        // after killing it; in all other cases START_STICKY asks for recreation.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && isFilterBrand()) {
            START_NOT_STICKY
        } else {
            START_STICKY
        }
    }

    companion object {
        /**
         * The same id is used by startForeground and refreshNotify, so a refresh replaces the
         * foreground notification instead of adding a second one.
         */
        const val FIX_NOTIFY_ID = 2024

        /**
         * Set only after startForeground succeeds and cleared in onDestroy; startWhenIdea checks
         * it together with ServiceUtils to avoid a second start.
         */
        private var isStarting = false

        /**
         * Below API 26 it returns an empty string without touching channels; otherwise it creates
         * a silent channel with no badge and returns its id for the builder.
         */
        private fun createNotificationChannel(channelId: String, channelName: String, importance: Int): String {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return ""
            val service = Context.NOTIFICATION_SERVICE
            val manager = appContext.getSystemService(service) as NotificationManager
            val chan = NotificationChannel(channelId, channelName, importance)
            //设置通知显示角标(仅针对 O及以上有效)
            chan.setShowBadge(false)
            //设置是否允许此频道的通知使用声音
            chan.setSound(null, null)
            manager.createNotificationChannel(chan)
            return channelId
        }

        /**
         * startForegroundService on API 26+ requires the service to call startForeground soon,
         * which onCreate and onStartCommand do; any exception from the start call is only printed.
         */
        private fun start() {
            try {
                val intent = Intent(appContext, AppService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    appContext.startForegroundService(intent)
                } else {
                    appContext.startService(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The same RemoteViews pair serves as the compact and expanded layouts, on a
         * low-importance channel on API 26+, marked ongoing and shown at once as a foreground
         * notification.
         */
        fun getFixNotification(): Notification {
            //小布局
            val smallView = RemoteViews(appContext.packageName, R.layout.notification_main_small)
            //大布局
            val largeView = RemoteViews(appContext.packageName, R.layout.notification_main_large)
            //布局设置数据
            AppServiceHelper.setupRemoteView(smallView, largeView)
            val notificationBuilder =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel = createNotificationChannel(
                        "low_id",
                        "notification",
                        NotificationManager.IMPORTANCE_LOW
                    )
                    NotificationCompat.Builder(appContext.applicationContext, notificationChannel)
                } else {
                    NotificationCompat.Builder(appContext.applicationContext)
                }
            return notificationBuilder
                .setShowWhen(false)
                .setContent(smallView)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                .setCustomBigContentView(largeView)
                .setOngoing(true)
                .setContentTitle("")
                .setContentText("")
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCategory(NotificationCompat.CATEGORY_NAVIGATION)
                .setCustomContentView(smallView)
                .setUsesChronometer(false)
                .setSmallIcon(R.drawable.ic_noti_logo)
                .build()
        }

        suspend fun refreshNotify(timeLimit: Boolean = false) {
            var freshTime by Preference("app_service_fresh_time", 0L)
            // With timeLimit true and the last refresh 30000 ms ago, 30000 < 60000 and the call
            // returns; with timeLimit false it always refreshes.
            if (System.currentTimeMillis() - freshTime < 60000 && timeLimit) return
            val fixNotification = withContext(Dispatchers.IO) { getFixNotification() }
            withContext(Dispatchers.Main) {
                BaseNotificationUtils.sendNotify(appContext, FIX_NOTIFY_ID, fixNotification)
                // The timestamp is saved only after sendNotify returns, so a throwing send does
                // not start the 60-second window.
                freshTime = System.currentTimeMillis()
            }
        }

        fun startInPage() {
            // On Android 13+ without the permission, the runtime request is made first and the
            // start continues only from onGranted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !PermissionUtils.isGranted(Manifest.permission.POST_NOTIFICATIONS)
            ) {
                PermissionUtils.permission(Manifest.permission.POST_NOTIFICATIONS).callback(object: PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        startWhenIdea()
                    }

                    // On denial nothing starts; a later startInPage call asks again.
                    override fun onDenied() {
                    }
                }).request()
                return
            }
            startWhenIdea()
        }

        fun startWhenIdea() {
            // A disabled switch stops the start before any permission or service check.
            if (!AppConfig.noticeBarSwitch) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !PermissionUtils.isGranted(Manifest.permission.POST_NOTIFICATIONS)
            ) return
            if (ServiceUtils.isServiceRunning(AppService::class.java) || isStarting) return
            // myQueue needs a Looper on the calling thread, so one is prepared if missing; the
            // idle handler then runs only when that thread's loop goes idle.
            if (Looper.myLooper() == null) Looper.prepare()
            Looper.myQueue().addIdleHandler {
                start()
                false // 改为 true 为多次处理
            }
        }
    }
}
