/*
 * Builds the automatic analytics events (app install, session start, session end and screen view)
 * and hands each to AppEventQueue. Every method packs session and screen details into a Bundle,
 * wraps it in an AppEvent with category 1 and the debug flag from PackageUtils, and queues it. The
 * methods share no state except the persisted "AppInstall" flag, which stops the install event
 * from being logged more than once.
 */
package com.sv.event.core

import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.sv.event.EventSdk
import com.sv.event.model.AppEvent
import com.sv.event.model.ScreenInfo
import com.sv.event.model.SessionInfo
import com.sv.event.utils.PackageUtils
import com.sv.event.utils.SpUtils

object AutomaticAnalyticsLogger {
    fun logAppInstallEvent() {
        // The install event is only logged once
        if (SpUtils.getBoolean("AppInstall", false)) return

        // The flag is written before the event is built, so if a later step in this method throws,
        // no second install event is attempted on a later call.
        SpUtils.put("AppInstall", true)
        val parameters = Bundle()
        // The installer package name can be null when no installer is recorded, and putString
        // stores that null as it is.
        val storeName =
            Utils.getApp().packageManager.getInstallerPackageName(Utils.getApp().packageName)
        parameters.putString("installer_vendor", storeName)
        val appEvent = AppEvent()
        appEvent.event = "AppInstall"
        // Category 1 marks automatic events; EventHelper.logEvent uses 2 for custom events.
        appEvent.cat = 1
        appEvent.dbg = PackageUtils.isDebug(EventSdk.context)
        appEvent.setData(parameters)

        AppEventQueue.add(appEvent)
    }

    fun logSessionStart(sessionInfo: SessionInfo, screenInfo: ScreenInfo) {
        val bundle = Bundle().apply {
            // The ids are turned into strings so that every payload field except the duration is a
            // string.
            putString("session_id", sessionInfo.sessionId.toString())
            putString("screen_id", screenInfo.id.toString())
            putString("screen_name", screenInfo.name)
            putString("screen_title", screenInfo.title)
            val isResumeFromBackground = sessionInfo.isResumeFromBackground
            putBoolean(
                "is_resume_from_background",
                isResumeFromBackground
            )
        }
        val event: AppEvent = AppEvent().apply {
            event = "SessionStart"
            cat = 1
            dbg = PackageUtils.isDebug(EventSdk.context)
            setData(bundle)
        }
        AppEventQueue.add(event)
    }

    fun logSessionEnd(sessionInfo: SessionInfo, screenInfo: ScreenInfo) {
        val bundle = Bundle().apply {
            putString("session_id", sessionInfo.sessionId.toString())
            putString("screen_id", screenInfo.id.toString())
            putString("screen_name", screenInfo.name)
            putString("screen_title", screenInfo.title)
            // A session end reports the duration taken from the session, not from the screen.
            val duration = sessionInfo.duration
            putLong("duration_ms", duration)
        }
        val event: AppEvent = AppEvent().apply {
            event = "SessionEnd"
            cat = 1
            dbg = PackageUtils.isDebug(EventSdk.context)
            setData(bundle)
        }
        AppEventQueue.add(event)
    }
    fun logScreenView(sessionInfo: SessionInfo, screenInfo: ScreenInfo) {
        val bundle = Bundle().apply {
            putString(
                "session_id",
                sessionInfo.sessionId.toString()
            )
            putString("screen_id", screenInfo.id.toString())
            putString("screen_name", screenInfo.name)
            putString("screen_title", screenInfo.title)
            putString("screen_uri", screenInfo.uri)
            putString("prev_screen_id", screenInfo.preId.toString())
            putString("prev_screen_name", screenInfo.preName)
            putString("prev_screen_title", screenInfo.preTitle)
            // Unlike a session end, a screen view reports the duration taken from the screen.
            putLong("duration_ms", screenInfo.duration)
        }
        val event: AppEvent = AppEvent().apply {
            event = "ScreenView"
            cat = 1
            dbg = PackageUtils.isDebug(EventSdk.context)
            setData(bundle)
        }
        AppEventQueue.add(event)
    }
}
