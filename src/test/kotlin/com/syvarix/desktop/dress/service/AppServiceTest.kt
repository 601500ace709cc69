package com.syvarix.desktop.dress.service

import android.Manifest
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.syvarix.desktop.dress.App
import com.syvarix.desktop.dress.HostRunner
import com.syvarix.desktop.dress.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The persistent notification the foreground service keeps with the pet's stats. */
@RunWith(HostRunner::class)
class AppServiceTest {
    @Test
    fun theServiceKeepsANotificationWithThePetsNameAndHunger() {
        val app = RuntimeEnvironment.getApplication() as App
        // Granted before the service is asked to start, so nothing in this run depends on the
        // permission being missing.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppService.startWhenIdea()
        // Runs what startWhenIdea queued on the main looper before the started service intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedService
        assertEquals(AppService::class.java.name, intent.component!!.className)

        // The service is built from the very intent that was started. Its foreground notification
        // comes later, so it is polled for up to 5 seconds: 100 ms of looper time and 20 ms of
        // wall time per round.
        val service = Robolectric.buildService(AppService::class.java, intent).create().get()
        val end = System.currentTimeMillis() + 5_000
        while (shadowOf(service).lastForegroundNotification == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val notification = shadowOf(service).lastForegroundNotification!!
        // The ongoing flag is what keeps the notification from being swiped away.
        assertTrue(notification.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
        val content = notification.contentView.apply(app, FrameLayout(app))
        assertEquals(app.petParams.name.value, content.findViewById<TextView>(R.id.tv_name).text.toString())
        // Hunger is shown as a percentage of the stored value, e.g. 80 as "80%".
        assertEquals("${app.petParams.hungry.value}%", content.findViewById<TextView>(R.id.tv_eat_progress).text.toString())
    }
}
