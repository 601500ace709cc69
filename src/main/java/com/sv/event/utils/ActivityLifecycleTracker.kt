/*
 * Follows activity lifecycle callbacks to derive screens and sessions and reports them through
 * AutomaticAnalyticsLogger. The callbacks registered by startTracking update an atomic foreground
 * count on the calling thread and pass the remaining work to one single-thread scheduled executor,
 * so session and screen state change in order on that thread. A resume builds a new ScreenInfo
 * linked to the previous one, then starts or continues a session. A pause stamps the session's
 * last event time and logs a screen view. When no activity is left in the foreground, it schedules
 * a session end 60 seconds later, which any later resume cancels. The session is saved to disk
 * through SessionInfo and reloaded when an activity is created.
 */
package com.sv.event.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.sv.event.core.AppEventQueue
import com.sv.event.core.AutomaticAnalyticsLogger
import com.sv.event.model.ScreenInfo
import com.sv.event.model.SessionInfo
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal object ActivityLifecycleTracker {
    /**
     * Makes startTracking register its callbacks only once per process.
     */
    private val tracking = AtomicBoolean(false)
    /**
     * Incremented on resume and decremented on pause, on the lifecycle thread, so the executor
     * tasks can check whether anything is still in the foreground.
     */
    private val foregroundActivityCount = AtomicInteger(0)

    @Volatile
    private var currentFuture: ScheduledFuture<*>? = null

    @Volatile
    private var currentSession: SessionInfo? = null

    @Volatile
    private var currentScreen: ScreenInfo? = null

    /**
     * Every change to currentSession and currentScreen runs on this one thread, in submission
     * order.
     */
    private val singleThreadExecutor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()

    private val currentFutureLock = Any()


    private fun cancelCurrentTask() {
        synchronized(currentFutureLock) {
            if (null != currentFuture) {
                // cancel(false) stops a session end that has not started yet but does not
                // interrupt one already running.
                currentFuture!!.cancel(false)
                currentFuture = null
            }
        }
    }


    private fun initScreenInfo(activity: Activity) {
        val classname = activity.javaClass.simpleName
        val title = activity.title.toString()
        val dataUri = activity.intent.data

        // The first screen has no predecessor. Each later screen copies the previous screen's id,
        // name and title into its pre* fields, chaining screen views; uri is empty when the
        // launching intent has no data.
        if (null == currentScreen) {
            currentScreen = ScreenInfo()
            currentScreen?.name = classname
            currentScreen?.title = title
            currentScreen?.uri = dataUri?.toString() ?: ""
        } else {
            val prevId: UUID? = currentScreen!!.id
            val prevName: String = currentScreen!!.name
            val prevTitle: String = currentScreen!!.title
            currentScreen = ScreenInfo().apply {
                name = classname
                this.title = title
                uri = dataUri?.toString() ?: ""

                preId = prevId
                preName = prevName
                preTitle = prevTitle
            }
        }
    }

    private fun initSessionInfo() {
        val currentTime = System.currentTimeMillis()
        //第一次初始化Session
        if (null == currentSession) {
            currentSession = SessionInfo()
            currentSession?.isResumeFromBackground = false
            AutomaticAnalyticsLogger.logSessionStart(
                currentSession ?: SessionInfo(),
                currentScreen ?: ScreenInfo()
            )
        } else {
            //判断是否已经Session过期（不活跃状态超过60秒）
            if (currentSession!!.sessionLastEventTime != 0L
                && (currentTime - currentSession!!.sessionLastEventTime) > 60000
            ) {
                //结束之前的session
                AutomaticAnalyticsLogger.logSessionEnd(
                    currentSession ?: SessionInfo(),
                    currentScreen ?: ScreenInfo()
                )
                //重新初始化session数据
                currentSession = SessionInfo()
                currentSession?.isResumeFromBackground = true
                //再次记录session start
                AutomaticAnalyticsLogger.logSessionStart(
                    currentSession ?: SessionInfo(),
                    currentScreen ?: ScreenInfo()
                )
            }
        }
        // Every resume refreshes the last event time and writes the session to disk, so a restored
        // session can still be checked for expiry.
        currentSession?.sessionLastEventTime = currentTime
        //内存中保存的session同步存入磁盘备份
        currentSession?.writeSessionToDisk()
    }


    private fun restoreStoredSession() {
        // Only fills an empty in-memory session, so a live session is never replaced by the disk
        // copy.
        if (null == currentSession) {
            currentSession = SessionInfo.getStoredSessionInfo()
        }
    }

    fun onActivityPaused() {
        // The count drops immediately rather than on the executor, so a resume arriving before
        // recordPauseTime runs is already counted when it checks.
        val count = foregroundActivityCount.decrementAndGet()
        // 计数可能减到小于0，此时归零
        if (count < 0) {
            foregroundActivityCount.set(0)
        }
        cancelCurrentTask()
        // The pause time is captured here, not when the queued task runs.
        val currentTime = System.currentTimeMillis()
        singleThreadExecutor.execute { recordPauseTime(currentTime) }
    }

    private fun recordPauseTime(currentTime: Long) {
        if (null != currentSession) {
            currentSession?.sessionLastEventTime = currentTime
            currentSession?.writeSessionToDisk()
        }

        //每次Activity pause 都进行记录
        AutomaticAnalyticsLogger.logScreenView(
            currentSession ?: SessionInfo(),
            currentScreen ?: ScreenInfo()
        )

        // Schedules the session end only if no activity has resumed since this pause.
        if (foregroundActivityCount.get() <= 0) {
            synchronized(currentFutureLock) {
                currentFuture = singleThreadExecutor.schedule(
                    { endSessionIfBackground() },
                    60,
                    TimeUnit.SECONDS
                )
            }
        }
    }

    private fun endSessionIfBackground() {

        // Checked again after the 60-second delay because an activity may have come to the
        // foreground. Clearing both the disk copy and the memory copy makes the next resume start
        // a fresh session with isResumeFromBackground false.
        if (foregroundActivityCount.get() <= 0) {
            AutomaticAnalyticsLogger.logSessionEnd(
                currentSession ?: SessionInfo(),
                currentScreen ?: ScreenInfo()
            )
            SessionInfo.clearSavedSessionFromDisk()
            currentSession = null
        }
        synchronized(currentFutureLock) { currentFuture = null }
    }

    fun onActivityResumed(activity: Activity) {
        // Increments before cancelling so that a recordPauseTime still waiting on the executor
        // sees this activity as in the foreground and schedules nothing.
        foregroundActivityCount.incrementAndGet()
        cancelCurrentTask()
        singleThreadExecutor.execute { trackResumedActivity(activity) }
    }

    /**
     * Runs on whatever thread calls it; the tracker itself always calls it on
     * singleThreadExecutor.
     */
    @JvmStatic
    fun trackResumedActivity(activity: Activity) {
        // 每次Resume都重新创建currentScreen，包括 title 、activity name 等数据
        initScreenInfo(activity)
        // activity 恢复后初始化session
        initSessionInfo()
    }

    fun startTracking(application: Application) {
        // Later calls return without registering the callbacks again.
        if (!tracking.compareAndSet(false, true)) {
            return
        }
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityLifecycleTracker.onActivityCreated()
            }

            override fun onActivityStarted(activity: Activity) {
                ActivityLifecycleTracker.onActivityStarted()
            }

            override fun onActivityResumed(activity: Activity) {
                ActivityLifecycleTracker.onActivityResumed(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                ActivityLifecycleTracker.onActivityPaused()
            }

            override fun onActivityStopped(activity: Activity) {
                ActivityLifecycleTracker.onActivityStopped()

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                ActivityLifecycleTracker.onActivitySaveInstanceState()
            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityLifecycleTracker.onActivityDestroyed()
            }
        })
    }

    private fun onActivityCreated() {
        singleThreadExecutor.execute { restoreStoredSession() }
    }

    private fun onActivityStarted() {
    }

    /**
     * The event queue is saved to disk synchronously on the thread that delivers the stop
     * callback.
     */
    private fun onActivityStopped() {
        //将内存中的事件持久化
        AppEventQueue.persistToDisk()
    }

    private fun onActivitySaveInstanceState() {
    }

    private fun onActivityDestroyed() {
    }

    /**
     * Can be read from any thread; null before the first session starts and after a background
     * session has ended.
     */
    fun getCurrentSessionId(): UUID? {
        return currentSession?.sessionId
    }

}
