/*
 * Posts recall notifications when the app is in the background, the screen is on and notification
 * permission is granted; the entry point is startRecallNotification. It runs the permission,
 * pet-status and activity checks in turn, then at most one of the free food or free wash package
 * notifications. Each sender throttles itself with a Preference-backed timestamp or a per-session
 * flag. Each builds small and large RemoteViews whose taps open MidLogActivity, adds a delete
 * broadcast to NotificationDeleteReceiver carrying the notification id, and posts through
 * sendCustomNotify. sendCustomNotify logs a "push_view" event before every post.
 */
package com.syvarix.desktop.dress.utils

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.PowerManager
import android.widget.RemoteViews

import androidx.core.os.bundleOf

import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.broadcastreceiver.NotificationDeleteReceiver
import com.syvarix.desktop.dress.data.enums.ActionType
import com.syvarix.desktop.dress.data.enums.FromType
import com.syvarix.desktop.dress.data.enums.NotifyEnum
import com.syvarix.desktop.dress.data.enums.PackageType
import com.syvarix.desktop.dress.data.enums.RecallStatusEnum
import com.syvarix.desktop.dress.data.enums.StoreAdapterEnum
import com.syvarix.desktop.dress.data.enums.StoreGetType
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.data.local.PetActivityDao
import com.syvarix.desktop.dress.data.local.SuitDao
import com.syvarix.desktop.dress.data.vo.StoreVO
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.utils.persistence.Preference
import com.syvarix.desktop.dress.view.transfer.MidLogActivity
import com.sv.base_params.utils.ConfigHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import kotlin.random.Random

/**
 *
 * @description 消息推送助手
 */
object NotificationHelper : KoinComponent {

    /**
     * 免费食物包通知是否已发过
     */
    var isSendFoodPackage = false

    /**
     * 洗护包通知是否已发过
     */
    var isSendWashPackage = false

    val pushJobMap = mutableMapOf<Int, Job>()

    /**
     * Both DAOs and mPetParams are resolved lazily from Koin on first access, so the Koin graph
     * must be started before any sender runs.
     */
    internal val mPetActivityDao: PetActivityDao by inject()
    internal val mSuitDao: SuitDao by inject()
    private val mPetParams: PetParams by inject()

    /**
     * Interval check, then an IO-thread build, then a post; the stored time changes only after a
     * builder was actually produced.
     */
    private suspend fun sendActivityNotification() {
        // Persisted through Preference, so the throttle survives restarts; the default of 0 lets
        // the first call pass.
        var last: Long by Preference("last_activity_remind_time", 0L)
        val notifyEnum = NotifyEnum.ACTIVITY

        // 未到间隔时间则不显示
        if (System.currentTimeMillis() - last < AppConfig.activityNoticeInterval) {
            return
        }

        // 在IO线程构建活动通知
        val builder = withContext(
            Dispatchers.IO,
            NotificationHelperSendActivityNotificationBuilderClosure(notifyEnum)
        )
        // A null builder skips the post and leaves the last time unchanged, so the next recall can
        // try again right away.
        builder?.let {
            // 记录时间
            last = System.currentTimeMillis()
            sendCustomNotify(appContext, notifyEnum, builder.build())
        }
    }

    /**
     * Every notification in this object goes through here, so each post records exactly one
     * "push_view" event with the type's log parameter.
     */
    private fun sendCustomNotify(
        context: Context, notifyEnum: NotifyEnum, notification: Notification
    ) {
        upload(
            "push_view", bundleOf("type" to notifyEnum.actionType.logParams)
        )
        // Uses notifyEnum.id as the notification id, so posting the same type again replaces the
        // earlier notification rather than adding another.
        BaseNotificationUtils.sendNotify(context, notifyEnum.id, notification, true)
    }

    /**
     * 发送领取活动通知
     * @param notifyEnum 通知类型
     * @param isSend 此次会话生命周期通知是否已发送
     * @param onSend 发送成功回调
     */
    private fun sendPackageReceiveNotification(
        notifyEnum: NotifyEnum, isSend: Boolean, onSend: () -> Unit
    ) {
        // The AppConfig.freeFoodNotice switch gates both food and wash packages; isSend limits
        // each to one post per process session.
        if (AppConfig.freeFoodNotice && !isSend) {
            var icon = R.drawable.ic_noti_food
            var titleRes = R.string.notify_pkg_title_1
            var contentRes = R.string.notify_pkg_content_1
            // The food icon and strings are the defaults; only the PACKAGE_WASH action type swaps
            // in the second set.
            if (notifyEnum.actionType == ActionType.PACKAGE_WASH) {
                icon = R.drawable.ic_noti_wash
                titleRes = R.string.notify_pkg_title_2
                contentRes = R.string.notify_pkg_content_2
            }

            // Both layouts get identical content and click handling; createNotificationBuilder
            // takes the large one first, then the small one.
            val smallRemote = RemoteViews(
                appContext.packageName, R.layout.notification_package_s
            )
            val largeRemote = RemoteViews(
                appContext.packageName, R.layout.notification_package_l
            )
            setupPackageRemoteView(
                smallRemote, icon, titleRes, contentRes, notifyEnum
            )
            setupPackageRemoteView(
                largeRemote, icon, titleRes, contentRes, notifyEnum
            )

            val notificationBuilder =
                BaseNotificationUtils.createNotificationBuilder(largeRemote, smallRemote)

            // 删除监听
            val deleteIntent = Intent(appContext, NotificationDeleteReceiver::class.java)
                .putExtra("id", notifyEnum.id)
            // The id extra lets the receiver tell which notification was swiped away;
            // FLAG_IMMUTABLE keeps the intent fixed once it is handed to the system.
            val deletePendingIntent =
                PendingIntent.getBroadcast(
                    appContext,
                    BaseNotificationUtils.requestCode,
                    deleteIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            notificationBuilder.setDeleteIntent(deletePendingIntent)
            sendCustomNotify(appContext, notifyEnum, notificationBuilder.build())
            // Called only after a post, so the caller's session flag is set only when a
            // notification really went out.
            onSend()
        }
    }

    /**
     *  发送拥有动物确认通知
     */
    private fun sendPermissionNotification() {
        // The timestamp is written only when this notification is sent, so it measures time since
        // the last permission reminder.
        var last: Long by Preference("last_nopet_remind_time", 0L)
        // Sends only while WindowPermissionUtils.isCanShow() is false; when it is true the method
        // returns at once.
        if (!WindowPermissionUtils.isCanShow()) {
            // 未到间隔时间则不显示
            if (System.currentTimeMillis() - last <= AppConfig.nopetTime) {
                // Uses <= here, while the activity check uses <, so a gap exactly equal to
                // nopetTime still blocks this reminder.
                return
            }
        } else {
            return
        }

        val notifyEnum = NotifyEnum.PERMISSION
        val smallRemote = RemoteViews(
            appContext.packageName,
            R.layout.notification_permission_s
        )
        val largeRemote = RemoteViews(
            appContext.packageName,
            R.layout.notification_permission_l
        )
        setupPermissionRemoteView(
            smallRemote,
            notifyEnum
        )
        setupPermissionRemoteView(
            largeRemote,
            notifyEnum
        )

        val notificationBuilder =
            BaseNotificationUtils.createNotificationBuilder(largeRemote, smallRemote)

        // 删除监听
        val deleteIntent = Intent(appContext, NotificationDeleteReceiver::class.java)
            .putExtra("id", notifyEnum.id)
        val deletePendingIntent =
            PendingIntent.getBroadcast(
                appContext,
                BaseNotificationUtils.requestCode,
                deleteIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        notificationBuilder.setDeleteIntent(deletePendingIntent)

        // 记录时间
        last = System.currentTimeMillis()
        sendCustomNotify(appContext, notifyEnum, notificationBuilder.build())
    }

    /**
     * 发送宠物状态通知
     */
    private fun sendStatusNotification() {
        // 哪个状态未变绿则发送哪个状态通知,优先级 死亡 > 饿 > 脏 > 不开心
        var notifyEnum = NotifyEnum.HUNGRY
        // The first true check wins: a dead pet that is also hungry gets DEAD. The hungry branch
        // keeps the initial HUNGRY notifyEnum, and the other branches overwrite it with also.
        val recallStatusEnum: RecallStatusEnum? =
            when {
                mPetParams.isDeath() -> {
                    RecallStatusEnum.DEATH.also {
                        notifyEnum = NotifyEnum.DEAD
                    }
                }

                mPetParams.isHungry() ->
                    RecallStatusEnum.HUNGRY

                mPetParams.isDirty() -> RecallStatusEnum.WASH.also {
                    notifyEnum = NotifyEnum.WASH
                }

                mPetParams.isUnhappy() -> RecallStatusEnum.UNHAPPY.also {
                    notifyEnum = NotifyEnum.PLAY
                }

                else -> null
            }

        // No condition matched, so nothing is sent and no timestamp changes.
        recallStatusEnum ?: return

        // 大于指定秒后才显示一次
        var lastShowTime: Long by Preference(
            "last_status_time${recallStatusEnum.configName}",
            0L
        )
        // The key includes configName, so each status has its own throttle. Example: a configured
        // 3600 gives 3,600,000 ms, and a send happens only when more than that has passed since
        // that status was last shown; a missing key falls back to defaultTime.
        val configSeconds = ConfigHelper.getDefaultConfig().optLong(
            recallStatusEnum.configName, recallStatusEnum.defaultTime
        ) * 1000
        if (System.currentTimeMillis() - lastShowTime <= configSeconds) {
            return
        }

        val smallRemote = RemoteViews(
            appContext.packageName,
            R.layout.notification_status_s
        )
        val largeRemote = RemoteViews(
            appContext.packageName,
            R.layout.notification_status_l
        )
        setupStatusRemoteView(
            smallRemote,
            recallStatusEnum,
            notifyEnum
        )
        setupStatusRemoteView(
            largeRemote,
            recallStatusEnum,
            notifyEnum
        )

        val notificationBuilder =
            BaseNotificationUtils.createNotificationBuilder(largeRemote, smallRemote)

        // 删除监听
        val deleteIntent = Intent(appContext, NotificationDeleteReceiver::class.java)
            .putExtra("id", notifyEnum.id)
        val deletePendingIntent =
            PendingIntent.getBroadcast(
                appContext,
                BaseNotificationUtils.requestCode,
                deleteIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        notificationBuilder.setDeleteIntent(deletePendingIntent)

        // The time is recorded after the post; an exception while building would leave the old
        // time and allow a retry.
        sendCustomNotify(appContext, notifyEnum, notificationBuilder.build())

        // 记录发送时间
        lastShowTime = System.currentTimeMillis()
    }

    /**
     * Every tap goes through MidLogActivity with the action, source, notification id and activity
     * id. viewId defaults to the root layout and actId to -1 when no activity applies.
     */
    private fun setClickIntent(
        remoteView: RemoteViews,
        notifyId: Int,
        actionType: ActionType,
        fromType: FromType,
        viewId: Int = R.id.ll_root,
        actId: Int = -1
    ) {
        val intent = MidLogActivity.callingIntent(
            appContext,
            actionType,
            fromType,
            notifyId,
            actId
        )
        // All PendingIntents here take their request code from BaseNotificationUtils.requestCode;
        // the shown code does not vary the requestCode between notifications.
        val pendingIntent = PendingIntent.getActivity(
            appContext,
            BaseNotificationUtils.requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        remoteView.setOnClickPendingIntent(viewId, pendingIntent)
    }

    /**
     * Internal rather than private so that code outside this object can fill the activity layouts;
     * the bitmap is optional.
     */
    internal fun setupActivityRemoteView(
        remoteView: RemoteViews,
        notifyEnum: NotifyEnum,
        bit: Bitmap?,
        actId: Int
    ) {
        setClickIntent(
            remoteView,
            notifyEnum.id,
            ActionType.ACTIVITY,
            FromType.PUSH_NOTIFY,
            actId = actId
        )
        remoteView.setTextViewText(
            R.id.tv_title,
            appContext.getText(R.string.notify_activity_title)
        )
        remoteView.setTextViewText(
            R.id.tv_content,
            appContext.getText(R.string.notify_activity_btn)
        )
        // With a null bitmap the layout keeps whatever image it already declares.
        bit?.let {
            remoteView.setImageViewBitmap(
                R.id.iv_image,
                bit
            )
        }
    }

    private fun setupPackageRemoteView(
        remoteView: RemoteViews,
        imgRes: Int,
        title: Int,
        content: Int,
        notifyEnum: NotifyEnum
    ) {
        setClickIntent(
            remoteView,
            notifyEnum.id,
            notifyEnum.actionType,
            FromType.PUSH_NOTIFY
        )
        remoteView.setImageViewResource(
            R.id.iv_image,
            imgRes
        )
        remoteView.setTextViewText(
            R.id.tv_title,
            appContext.getText(title)
        )
        remoteView.setTextViewText(
            R.id.tv_content,
            appContext.getText(content)
        )
    }

    /**
     * Picks one of two title and content pairs at random on each call, so repeated reminders can
     * vary in wording.
     */
    private fun setupPermissionRemoteView(remoteView: RemoteViews, notifyEnum: NotifyEnum) {
        setClickIntent(
            remoteView,
            notifyEnum.id,
            ActionType.PERMISSION,
            FromType.PUSH_NOTIFY
        )

        // One draw is made per RemoteViews, so the small and large layouts of a single
        // notification can show different text pairs.
        if (Random.nextBoolean()) {
            remoteView.setTextViewText(
                R.id.tv_title,
                appContext.getText(R.string.notify_title_1)
            )
            remoteView.setTextViewText(
                R.id.tv_content,
                appContext.getText(R.string.notify_content_1)
            )
        } else {
            remoteView.setTextViewText(
                R.id.tv_title,
                appContext.getText(R.string.notify_title_2)
            )
            remoteView.setTextViewText(
                R.id.tv_content,
                appContext.getText(R.string.notify_content_2)
            )
        }
    }

    /**
     * Icon, title, button text and button background all come from the RecallStatusEnum; only the
     * notification id comes from notifyEnum.
     */
    private fun setupStatusRemoteView(
        remoteView: RemoteViews,
        recallStatusEnum: RecallStatusEnum,
        notifyEnum: NotifyEnum
    ) {
        setClickIntent(
            remoteView,
            notifyEnum.id,
            recallStatusEnum.actionType,
            FromType.PUSH_NOTIFY
        )
        remoteView.setImageViewResource(
            R.id.iv_image,
            recallStatusEnum.res
        )
        remoteView.setTextViewText(
            R.id.tv_title,
            appContext.getText(recallStatusEnum.titleRes)
        )
        remoteView.setTextViewText(
            R.id.tv_btn,
            appContext.getText(recallStatusEnum.btnRes)
        )
        // RemoteViews cannot call setBackgroundResource directly, so it is invoked by name with
        // the drawable id as its int argument.
        remoteView.setInt(
            R.id.tv_btn,
            "setBackgroundResource",
            recallStatusEnum.btnBg
        )
    }

    /**
     * Removes both package notifications by their fixed ids; the session flags are not reset here.
     */
    fun cancelPackageNotification() {
        BaseNotificationUtils.cancelNotify(NotifyEnum.FREE_FOOD.id)
        BaseNotificationUtils.cancelNotify(NotifyEnum.FREE_WASH.id)
    }

    /**
     * 发送活动唤回通知
     */
    suspend fun startRecallNotification() {
        // All three gates must pass: permission granted, app in the background and screen on;
        // otherwise nothing is scheduled.
        val pm = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!BaseNotificationUtils.haveNotificationPermission() || !ActivityLifeTracker.isAppInBack() || !pm.isScreenOn) {
            return
        }

        // Waits 2000 ms after the gates pass; they are not checked again after the wait.
        delay(2 * 1000)

        // 通知优先级 没宠物 > 状态(HUNGRY、DEATH、UNHAPPY、WASH) > 活动 > 免费食物包 > 免费洗护包
        sendPermissionNotification()
        // None of these senders returns a result or stops the next one, so one call can post
        // permission, status and activity notifications together, each under its own id.
        sendStatusNotification()
        // This is the only suspending sender; the package checks below wait until it finishes.
        sendActivityNotification()

        // Each StoreVO describes a timer-based package of the matching type, and
        // isGetPackageReward() decides whether a package notification is due.
        val foodStore =
            StoreVO(StoreAdapterEnum.CONTENT, Tool.PACKAGE_1, -1, getType = StoreGetType.TIMER, packageType = PackageType.FOOD)
        val washStore =
            StoreVO(StoreAdapterEnum.CONTENT, Tool.PACKAGE_1, -1, getType = StoreGetType.TIMER, packageType = PackageType.WASH)

        // When both rewards are ready only the food notification is sent.
        if (foodStore.isGetPackageReward() && washStore.isGetPackageReward()) {
            sendFoodPackageNotification()
            // Marks wash as sent even though only food was posted, so the wash notification stays
            // suppressed for the rest of the session. This happens even if freeFoodNotice blocked
            // the food post.
            isSendWashPackage = true
        } else if (foodStore.isGetPackageReward()) {
            sendFoodPackageNotification()
        } else if (washStore.isGetPackageReward()) {
            sendWashPackageNotification()
        }
    }

    /**
     * Passes the current flag value, and the callback sets it only after a successful post.
     */
    private fun sendFoodPackageNotification() =
        sendPackageReceiveNotification(NotifyEnum.FREE_FOOD, isSendFoodPackage) {
            isSendFoodPackage = true
        }

    /**
     * Same pattern as the food helper, using the wash id and the isSendWashPackage flag.
     */
    private fun sendWashPackageNotification() =
        sendPackageReceiveNotification(NotifyEnum.FREE_WASH, isSendWashPackage) {
            isSendWashPackage = true
        }
}
