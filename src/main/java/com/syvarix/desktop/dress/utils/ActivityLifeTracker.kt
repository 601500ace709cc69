/*
 * Tracks activity lifecycles to know whether the app is in front and which activity is current. A
 * start-minus-stop counter drives isAppInBack. When the app comes back to the front on an
 * unlocked, lit screen, the last recorded activity launches SplashActivity unless blockTag is set.
 * Resume hides the SpineOutHelper overlay, stop shows it, and Adjust receives pause and resume
 * calls. Nothing is tracked until register attaches this object to the Application.
 */
package com.syvarix.desktop.dress.utils

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.os.PowerManager

import com.adjust.sdk.Adjust
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.data.enums.ActionType
import com.syvarix.desktop.dress.data.enums.FromType
import com.syvarix.desktop.dress.ext.logD
import com.syvarix.desktop.dress.spine.SpineOutHelper
import com.syvarix.desktop.dress.spine.UnlockReceiver
import com.syvarix.desktop.dress.view.permission.FloatPermissionActivity
import com.syvarix.desktop.dress.view.splash.SplashActivity
import com.syvarix.desktop.dress.view.transfer.MidLogActivity

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Activity 生命周期管理追踪类
 */
object ActivityLifeTracker : Application.ActivityLifecycleCallbacks {

    private var currActivity: WeakReference<Activity>? = null
    /**
     * Incremented on each start and decremented on each stop; zero or less means no activity is
     * started.
     */
    private var counts: Int = 0
    var onFirstActivity: ((activity: Activity) -> Unit)? = null
    fun isAppInBack() = counts <= 0
    var blockTag = AtomicBoolean(false)

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
        logD("onActivityPaused $activity $counts")
    }

    override fun onActivityStarted(activity: Activity) {
        val keyguardManager =
            appContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val powerManager = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        logD("onActivityStarted activity:$activity currActivity:${currActivity?.get()}")
        val currAct = currActivity?.get()
        // Checked before counts++, so only the first start after every activity stopped counts as
        // returning from the background. currAct is whatever onActivityCreated or
        // onActivityResumed last recorded, which may not be the activity now starting.
        if (!keyguardManager.isKeyguardLocked && powerManager.isScreenOn && isAppInBack()) {
            // 仅处理本应用的 Activity
            if (currAct.toString().contains(appContext.packageName)) {
                // A set blockTag suppresses the splash relaunch for this return.
                if (!blockTag.get() && currAct !is SplashActivity && currAct !is MidLogActivity && currAct != null) {
                    currAct.startActivity(SplashActivity.callingIntent(currAct, ActionType.FRONT, FromType.FRONT))
                }
                // blockTag survives returns that land on FloatPermissionActivity and is cleared on
                // a return to any other activity.
                if (blockTag.get() && currAct !is FloatPermissionActivity) blockTag.set(false)
            }
        }
        counts++
    }

    /**
     * App启动时，首个Activity提供初始化相关方法的调用
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // currActivity is null only before the first creation in this process, so onFirstActivity
        // fires once.
        if (currActivity == null) onFirstActivity?.invoke(activity)
        currActivity = WeakReference(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        val lock = UnlockReceiver.isLock
        logD("onActivityStopped $activity $counts $lock $")
        // The overlay is shown only while UnlockReceiver reports the device as not locked.
        if (!UnlockReceiver.isLock) SpineOutHelper.showInOut()
        counts--
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
        // Resume refreshes the current activity and the interaction time, then hides the overlay.
        currActivity = WeakReference(activity)
        logD("onActivityResumed $activity $counts")
        SpineOutHelper.recordInteractTime()
        SpineOutHelper.hideInOut()
    }

    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
    }

    val currentActivity: Activity? get() = currActivity?.get()

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        logD("onActivityDestroyed $activity $counts")
    }
}
