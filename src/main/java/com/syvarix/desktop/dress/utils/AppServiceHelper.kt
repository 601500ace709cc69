/*
 * Fills the small and big RemoteViews of a notification with the pet's current stats and click
 * targets. setupRemoteView applies the same text, progress and image values, and the same four
 * PendingIntents, to both views. Each click opens MidLogActivity with a different ActionType and
 * the FIX_NOTIFY source. PetParams is injected lazily through Koin, so its definition has to be
 * available by the first call. The views are only modified here; posting them is left to the
 * caller.
 */
package com.syvarix.desktop.dress.utils

import android.widget.RemoteViews

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.data.enums.ActionType
import com.syvarix.desktop.dress.data.enums.FromType
import com.syvarix.desktop.dress.spine.SpineResUtils
import com.syvarix.desktop.dress.view.transfer.MidLogActivity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AppServiceHelper : KoinComponent {

    private val mPetParams: PetParams by inject()

    private fun setRemoteViewParams(remoteViews: RemoteViews) {
        remoteViews.run {
            setTextViewText(R.id.tv_name, mPetParams.name.value)
            // Requires create.value to be set, because a null value throws here. The label is
            // TimeUtils' day count followed by the localized day string.
            setTextViewText(R.id.tv_day, "${TimeUtils.getDay(mPetParams.create.value!!)} ${appContext.getString(R.string.day)}")
            // Every bar uses a fixed maximum of 100 and treats a missing value as 0. The percent
            // labels use the same fallback, so hungry 65 shows a bar at 65 and the text "65%".
            setProgressBar(R.id.pb_eat, 100, mPetParams.hungry.value ?: 0, false)
            setProgressBar(R.id.pb_wash, 100, mPetParams.clean.value ?: 0, false)
            setProgressBar(R.id.pb_play, 100, mPetParams.happy.value ?: 0, false)
            setTextViewText(R.id.tv_eat_progress, "${mPetParams.hungry.value ?: 0}%")
            setTextViewText(R.id.tv_wash_progress, "${mPetParams.clean.value ?: 0}%")
            setTextViewText(R.id.tv_play_progress, "${mPetParams.happy.value ?: 0}%")
            val path = SpineResUtils.petHeaderPicPath
            // Uses the saved pet header picture when its file exists, and the round launcher icon
            // otherwise.
            if (FileUtils.isFileExists(path))
                setImageViewBitmap(R.id.iv_logo, ImageUtils.getBitmap(path))
            else
                setImageViewResource(R.id.iv_logo, R.mipmap.ic_launcher_round)
        }
    }

    private fun setRemoteViewClick(remoteViews: RemoteViews) {
        // All four intents share FIX_NOTIFY as their source; only the ActionType differs between
        // home, eat, wash and play.
        val homeTag = FromType.FIX_NOTIFY
        val homePendingIntent = BaseNotificationUtils.createPendingIntent(
            MidLogActivity.callingIntent(
                appContext,
                ActionType.HOME,
                homeTag
            )
        )
        val eatPendingIntent =
            BaseNotificationUtils.createPendingIntent(
                MidLogActivity.callingIntent(
                    appContext,
                    ActionType.EAT,
                    homeTag
                )
            )
        val washPendingIntent = BaseNotificationUtils.createPendingIntent(
            MidLogActivity.callingIntent(
                appContext,
                ActionType.WASH,
                homeTag
            )
        )
        val playPendingIntent = BaseNotificationUtils.createPendingIntent(
            MidLogActivity.callingIntent(
                appContext,
                ActionType.PLAY,
                homeTag
            )
        )
        remoteViews.run {
            setOnClickPendingIntent(R.id.ll_home, homePendingIntent)
            setOnClickPendingIntent(R.id.ll_eat, eatPendingIntent)
            setOnClickPendingIntent(R.id.ll_wash, washPendingIntent)
            setOnClickPendingIntent(R.id.ll_play, playPendingIntent)
        }
    }

    /**
     * Stats are applied before click handlers, first to the small view and then to the big one, so
     * both end up with identical content.
     */
    fun setupRemoteView(smallView: RemoteViews, bigView: RemoteViews) {
        setRemoteViewParams(smallView)
        setRemoteViewParams(bigView)
        setRemoteViewClick(smallView)
        setRemoteViewClick(bigView)
    }

}
