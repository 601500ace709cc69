/*
 * Builds a notification for a randomly picked unexpired pet activity, or returns null when there
 * is none. It reads activities and suits through NotificationHelper's DAOs and picks one random
 * suit of that activity. Glide loads the suit thumbnail synchronously, and a bundled drawable is
 * used when that fails. Small and large RemoteViews are filled through
 * NotificationHelper.setupActivityRemoteView. A delete intent carrying the NotifyEnum id is then
 * attached.
 */
package com.syvarix.desktop.dress.utils

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.broadcastreceiver.NotificationDeleteReceiver
import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.data.enums.NotifyEnum
import kotlinx.coroutines.CoroutineScope

class NotificationHelperSendActivityNotificationBuilderClosure(
    val ne: NotifyEnum
) : suspend (CoroutineScope) -> NotificationCompat.Builder? {

    override suspend fun invoke(scope: CoroutineScope): NotificationCompat.Builder? {
        val filterActIds = NotificationHelper.mPetActivityDao.queryAll().filter { !it.isExpired }
        // Returning null tells the caller to send nothing.
        if (filterActIds.isEmpty()) {
            return null
        }
        val petAct = filterActIds.random()
        // The chosen activity must hold at least one suit id, because random() throws on an empty
        // list.
        val randomIndex = petAct.suitIds.random()
        val suitQueryById = NotificationHelper.mSuitDao.queryById(randomIndex)
        var suitBitmap: Bitmap
        suitQueryById?.let {
            suitBitmap = runCatching {
                // submit().get() blocks the current thread until the load ends. Any exception
                // falls back to the default drawable.
                Glide.with(appContext).asBitmap().load(Constants.BASE_URL + it.thumbUrl).submit().get()
            }.getOrElse {
                BitmapFactory.decodeResource(appContext.resources, R.drawable.ic_defalut_act_noti)
            }
        } ?: run {
            suitBitmap =
                BitmapFactory.decodeResource(appContext.resources, R.drawable.ic_defalut_act_noti)
        }
        val remoteViewsS = RemoteViews(appContext.packageName, R.layout.notification_permission_s)
        val remoteViewsL = RemoteViews(appContext.packageName, R.layout.notification_permission_l)

        // Both layouts get the same content. The id!! requires stored activities to carry an id.
        NotificationHelper.setupActivityRemoteView(remoteViewsS, ne, suitBitmap, petAct.id!!)
        NotificationHelper.setupActivityRemoteView(remoteViewsL, ne, suitBitmap, petAct.id!!)

        val notiType  = BaseNotificationUtils.createNotificationBuilder(remoteViewsL, remoteViewsS)

        val deleteIntent = Intent(appContext, NotificationDeleteReceiver::class.java).putExtra("id", ne.id)
        val deletePendingIntent = PendingIntent.getBroadcast(
            appContext,
            BaseNotificationUtils.requestCode,
            deleteIntent,
            PendingIntent.FLAG_IMMUTABLE // 确保 PendingIntent 是不可变的
        )

        notiType.setDeleteIntent(deletePendingIntent)
        return notiType
    }
}
