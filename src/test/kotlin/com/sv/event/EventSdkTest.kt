package com.sv.event

import com.syvarix.desktop.dress.HostRunner
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.sv.event.core.EventHelper
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.utils.EventUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standin.LocalServer
import java.io.File

/**
 * The event SDK as the app drives it (EventUtils.init / log) against the server stand-in.
 * The SDK is initialised once per process, as in the app, so each test looks for its own events.
 */
@RunWith(HostRunner::class)
class EventSdkTest {
    private val dataDir = File(System.getProperty("dress.stub.data")!!)
    private var server: LocalServer? = null

    @Before
    fun setUp() {
        appContext = RuntimeEnvironment.getApplication()
        EventUtils.init()
        // Clears a block a previous test may have left.
        EventSdk.setBlocked(false)
        // Each test gets its own server, whose event list holds only what this test sent.
        startServer()
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    private fun startServer() {
        server = LocalServer.fromProperty(dataDir).start()
    }

    private fun received(name: String) = server!!.events.filter { it.getString("event") == name }

    /**
     * Polls every 50 ms of real time for up to 10 s, without running the main looper.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(50)
        }
    }

    /** The SDK keeps unsent events in the app's "Events" file */
    private fun storedEventsFile() = File(Utils.getApp().filesDir, "Events")

    private fun awaitStored(name: String) = await("$name stored") {
        // ISO-8859-1 maps every byte to one char, so the name is found even if the file is not
        // valid UTF-8.
        storedEventsFile().let { it.exists() && String(it.readBytes(), Charsets.ISO_8859_1).contains(name) }
    }

    @Test
    fun loggedEventsReachTheServerWithTheirData() {
        EventUtils.log("feed.food", Bundle().apply { putString("tool", "FOOD_1"); putInt("count", 2) })
        EventHelper.flush()
        // The name arrives without its dot: "feed.food" is sent as "feedfood".
        await("feedfood") { received("feedfood").isNotEmpty() }
        val event = received("feedfood").single()
        // A custom event logged through EventUtils carries cat 2. The system event in the last
        // test carries 1.
        assertEquals(2, event.getInt("cat"))
        val data = JSONObject(event.getString("data"))
        assertEquals("FOOD_1", data.getString("tool"))
        assertEquals(2, data.getInt("count"))
    }

    @Test
    fun eventsStayStoredWhileTheServerIsDownAndGoOnTheNextFlush() {
        // Stopped before logging, so the flush fails and the event stays in the Events file.
        server!!.stop()
        EventUtils.log("wash_down")
        EventHelper.flush()
        awaitStored("wash_down")
        // A new server on the same data. The next flush resends the stored event.
        startServer()
        EventHelper.flush()
        await("wash_down resent") { received("wash_down").isNotEmpty() }
        val data = JSONObject(received("wash_down").single().getString("data"))
        // The resent event counts its one failed attempt and carries that attempt's error message.
        assertEquals(1, data.getInt("error_count"))
        assertTrue(data.getString("error_msg").isNotEmpty())
    }

    @Test
    fun blockedSdkSendsNothingUntilUnblocked() {
        EventSdk.setBlocked(true)
        EventUtils.log("blocked_event")
        EventHelper.flush()
        awaitStored("blocked_event")
        assertTrue(received("blocked_event").isEmpty())
        EventSdk.setBlocked(false)
        // No flush here: unblocking alone sends what was stored.
        await("blocked_event after unblock") { received("blocked_event").isNotEmpty() }
    }

    @Test
    fun withoutUploadAllOnlySystemEventsGo() {
        val prefs = Utils.getApp().getSharedPreferences("base_params", Context.MODE_PRIVATE)
        // commit writes synchronously, so the setting is in place before anything is logged.
        prefs.edit().putString("default_config", """{"is_upload_all_event":false}""").commit()
        try {
            EventUtils.log("custom_only")
            EventSdk.logSystemEvent("system_only", Bundle())
            EventHelper.flush()
            await("system_only") { received("system_only").isNotEmpty() }
            assertEquals(1, received("system_only").single().getInt("cat"))
            // The custom event was dropped, not just delayed, because the system event from the
            // same flush has already arrived.
            assertFalse(received("custom_only").isNotEmpty())
        } finally {
            // Removed even on failure, so later tests upload all events again.
            prefs.edit().remove("default_config").commit()
        }
    }
}
