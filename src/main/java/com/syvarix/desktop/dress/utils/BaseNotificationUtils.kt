package com.syvarix.desktop.dress.utils

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.PermissionUtils
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.utils.persistence.Preference

import kotlinx.coroutines.Job

object BaseNotificationUtils {

    /** 通知channel id */
    private fun createNotificationChannel(
        channelId: String,
        channelName: String,
        level: Int
    ): String {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return ""
        val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(channelId, channelName, level)
        manager.createNotificationChannel(channel)//创建渠道
        return channelId
    }

    /** 创建通知构建器 */
    fun createNotificationBuilder(
        bigRemoteView: RemoteViews,
        contentRemoteView: RemoteViews? = null
    ): NotificationCompat.Builder {
        val callNotificationChannel =
            createNotificationChannel(
                "call_id",
                "call_channel",
                NotificationManager.IMPORTANCE_MAX
            )
        val builder = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                NotificationCompat.Builder(appContext, callNotificationChannel)
            }
            else -> {
                NotificationCompat.Builder(appContext)
            }
        }

        return builder
            .setContent(contentRemoteView)
            .setCustomHeadsUpContentView(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) contentRemoteView else bigRemoteView)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setGroup("call_channel")
            .setCustomBigContentView(bigRemoteView)
            .setAutoCancel(false)
            .setOngoing(false)
            .setSmallIcon(R.drawable.ic_noti_logo)
    }

    /** 是否有通知权限 */
    fun haveNotificationPermission() : Boolean{
        return Build.VERSION.SDK_INT < 33 || PermissionUtils.isGranted(Manifest.permission.POST_NOTIFICATIONS)
    }

    // 创建点击通知时打开的PendingIntent
    fun createPendingIntent(intent: Intent): PendingIntent {
        return PendingIntent.getActivity(
            appContext,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** 发送通知 */
    fun sendNotify(context: Context, id: Int, notification: Notification, isKeep : Boolean = false) {
        runCatching {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.notify(id, notification)
        }
    }

    /** 取消通知 */
    fun cancelNotify(id: Int) {
        runCatching {
            val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(id)
            NotificationHelper.pushJobMap[id]?.cancel()
        }
    }

    /** 获取请求码 */
    val requestCode: Int get() {
        /** 请求序列 */
        var requestCode by Preference("notify_request_code", 1000)
        if (requestCode > 2147483547) requestCode = 0
        requestCode++
        return requestCode
    }

    /** 通知id */
    const val NOTIFY_ID = 1232
}
