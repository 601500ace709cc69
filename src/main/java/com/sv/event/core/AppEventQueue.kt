/*
 * Buffers analytics events in memory and uploads them in batches, running the work on one
 * scheduled worker thread so that adds, flushes and persists run in the order they were submitted.
 * add, flush, sendEventToServer and persistToDisk only queue work on that thread. runAddEvent
 * appends an event and then flushes on a count threshold or a session change, or else arms a
 * delayed timer flush. A flush pulls stored events from AppEventStore into the batch, swaps in a
 * fresh collection and uploads through EventHelper's action when one is set, otherwise through the
 * built-in one. Failed uploads, and uploads answered with a non-success code, are written back to
 * the store so a later flush picks them up again.
 */
package com.sv.event.core

import com.sv.base_params.utils.ConfigHelper
import com.sv.event.common.Config
import com.sv.event.common.Constants
import com.sv.event.model.AppEvent
import com.sv.event.model.AppEventCollection
import com.sv.event.model.FlushReason
import com.sv.event.net.Callback
import com.sv.event.net.HttpRequestHelper
import com.sv.event.utils.ActivityLifecycleTracker
import com.sv.event.utils.LogUtils
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

object AppEventQueue {
    @Volatile
    private var mAppEventCollection = AppEventCollection()
    private val mSingleThreadExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Non-null while a timer flush is pending. runAddEvent schedules a new timer only when this is
     * null.
     */
    private var mScheduledFuture: ScheduledFuture<*>? = null
    /**
     * Captured on the first add. When it later differs from the tracker's current session, a
     * SESSION_CHANGE flush is triggered.
     */
    private var sessionId: UUID? = null

    private val action: Action = object : Action {
        override fun upload(appEvents: List<AppEvent>, callback: Callback?) {
            if (appEvents.isEmpty()) {
                return
            }
            // When is_upload_all_event is false (it defaults to true), only events whose cat
            // equals EVENT_CAT_SYSTEM are sent. If none match, nothing is sent and the callback is
            // not called.
            if (!ConfigHelper.getDefaultConfig().optBoolean("is_upload_all_event", true)) {
                val list = ArrayList<AppEvent>()
                for (e in appEvents) {
                    if (e.cat == Constants.EVENT_CAT_SYSTEM) {
                        list.add(e)
                    }
                }
                if (list.isNullOrEmpty()) {
                    return
                }
                HttpRequestHelper.sendToServer(Constants.EVENT_URL, list, callback)
            } else {
                HttpRequestHelper.sendToServer(Constants.EVENT_URL, appEvents, callback)
            }
        }

    }

    /**
     * 从磁盘读取事件并添加到当前appEventCollection中，然后发送
     */
    private fun flushAndWait(reason: FlushReason) {
        // Events stored earlier, such as failed batches, are drained into the current batch so
        // they go out with it.
        val list = AppEventStore.readAndClearStore()
        mAppEventCollection.addEvent(list)
        sendEventsToServer(reason)
    }

    /**
     * 发送
     */
    private fun send(appEvents: List<AppEvent>) {
        // Both branches attach the same persisting callback and differ only in which uploader is
        // used.
        if (EventHelper.action == null) {
            action.upload(appEvents, object : Callback {
                override fun onFailed(failReason: String) {
                    AppEventStore.persistEvents(appEvents, failReason)
                }

                override fun onSuccess(code: Int) {
                    // A reply with any code other than SERVER_SUCCESS_JSON_CODE counts as a
                    // failure, and the batch is stored with that code in its reason.
                    if (code != Constants.SERVER_SUCCESS_JSON_CODE) {
                        AppEventStore.persistEvents(appEvents, "error json code $code")
                    } else {
                        LogUtils.d("events upload success")
                    }
                }

            })
        } else {
            EventHelper.action?.upload(appEvents, object : Callback {
                override fun onFailed(failReason: String) {
                    AppEventStore.persistEvents(appEvents, failReason)
                }

                override fun onSuccess(code: Int) {
                    if (code != Constants.SERVER_SUCCESS_JSON_CODE) {
                        AppEventStore.persistEvents(appEvents, "error json code $code")
                    } else {
                        LogUtils.d("events upload success")
                    }
                }

            })
        }
    }

    /**
     * 添加
     */
    fun add(appEvent: AppEvent) {
        LogUtils.d("add appEvent:$appEvent")
        mSingleThreadExecutor.execute(AppEventTask(appEvent, 0))
    }

    @JvmStatic
    fun runAddEvent(appEvent: AppEvent) {
            mAppEventCollection.addEvent(appEvent)
            if (sessionId == null) {
                sessionId = ActivityLifecycleTracker.getCurrentSessionId()
            }
            // The checks run in priority order: threshold, then session change, then timer. The
            // count must be strictly greater than the limit, so with a limit of 100 the 101st
            // buffered event flushes.
            if (mAppEventCollection.eventCount > Config.NUM_LOG_EVENTS_TO_TRY_TO_FLUSH_AFTER) {
                flushAndWait(FlushReason.EVENT_THRESHOLD)
            } else if (sessionId != null && sessionId != ActivityLifecycleTracker.getCurrentSessionId()) {
                sessionId = ActivityLifecycleTracker.getCurrentSessionId()
                flushAndWait(FlushReason.SESSION_CHANGE)
            } else if (mScheduledFuture == null) {
                // 定时刷新
                mScheduledFuture = mSingleThreadExecutor.schedule(
                    Runnable {
                        // Clearing this before flushing lets the next added event arm a fresh
                        // timer.
                        mScheduledFuture = null
                        flushAndWait(FlushReason.TIMER)
                    },
                    Config.FLUSH_PERIOD_IN_SECONDS,
                    TimeUnit.SECONDS
                )
            }
    }

    /**
     * 刷新
     */
    fun flush(reason: FlushReason) {
        mSingleThreadExecutor.execute { flushAndWait(reason) }
    }

    /**
     * 发送事件给服务器
     */
    fun sendEventToServer(appEvent: AppEvent) {
        mSingleThreadExecutor.execute(AppEventTask(appEvent, 1))
    }

    @JvmStatic
    fun runSendEventToServer(appEvent: AppEvent) {
            sendEventsToServer(FlushReason.IMMEDIATELY, listOf(appEvent))
    }

    fun sendEventsToServer(reason: FlushReason?) {
        sendEventsToServer(reason, mAppEventCollection.events)
    }

    fun sendEventsToServer(reason: FlushReason?, appEvents: List<AppEvent>) {
        LogUtils.d(String.format(Locale.ENGLISH, "Flushing %d events due to %s.", appEvents.size, reason))
        // A fresh collection is swapped in before the upload, so events added later start a new
        // batch.
        mAppEventCollection = AppEventCollection()
        send(appEvents)
    }

    /**
     * 持久化到磁盘
     */
    fun persistToDisk() {
        mSingleThreadExecutor.execute {
            // The whole buffer is written to disk and then replaced, so those events are not
            // uploaded from memory as well.
            AppEventStore.persistEvents(mAppEventCollection)
            mAppEventCollection = AppEventCollection()
        }
    }

}
