package com.syvarix.desktop.dress.utils

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.syvarix.desktop.dress.HostRunner
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.enums.ActionType
import com.syvarix.desktop.dress.data.enums.NotifyEnum
import com.syvarix.desktop.dress.data.enums.PackageType
import com.syvarix.desktop.dress.data.enums.StoreAdapterEnum
import com.syvarix.desktop.dress.data.enums.StoreGetType
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.data.vo.StoreVO
import com.syvarix.desktop.dress.utils.persistence.Preference
import com.syvarix.desktop.dress.view.splash.SplashActivity
import com.syvarix.desktop.dress.view.transfer.MidLogActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Recall notifications, sent from App's 5-second loop while the app is in the background. */
@RunWith(HostRunner::class)
class NotificationHelperTest {
    /**
     * Each round advances the main looper by 200 ms and sleeps 50 ms of wall time, stopping early
     * once until holds. The default never holds, so the full time is always waited.
     */
    private fun idleFor(millis: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }

    @Test
    fun aReadyFreeFoodPackageIsNotifiedOnceAndItsTapOpensTheAppAtIt() {
        val app = RuntimeEnvironment.getApplication()
        // the app in the background: no screen of it started (earlier tests in this JVM leave theirs counted)
        ActivityLifeTracker::class.java.getDeclaredField("counts").apply { isAccessible = true }.setInt(null, 0)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = app.getSystemService(NotificationManager::class.java)
        // received once, and its interval has passed since
        StoreVO(StoreAdapterEnum.CONTENT, Tool.PACKAGE_1, -1, getType = StoreGetType.TIMER, packageType = PackageType.FOOD)
            .recordReceived()
        // Stored under the package type's key. Moving it back one interval makes the package due
        // now: a time t becomes t minus the interval.
        var lastReceiveTime by Preference("package_receiver_type" + PackageType.FOOD.type, 0L)
        lastReceiveTime -= AppConfig.freeFoodInterval

        // Up to 15 seconds of wall time, enough for the 5-second loop to come round more than
        // twice.
        idleFor(15_000) { shadowOf(notifications).getNotification(NotifyEnum.FREE_FOOD.id) != null }
        val notification = shadowOf(notifications).getNotification(NotifyEnum.FREE_FOOD.id)!!

        // a tap goes through MidLogActivity, which takes the notification away, to the splash screen
        notification.contentView.apply(app, FrameLayout(app)).findViewById<View>(R.id.ll_root).performClick()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(MidLogActivity::class.java.name, tap.component!!.className)
        val splash = shadowOf(Robolectric.buildActivity(MidLogActivity::class.java, tap).setup().get()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertEquals(ActionType.PACKAGE_FOOD.type, splash.getIntExtra("action", -1))
        // The notification is gone once MidLogActivity has run.
        assertNull(shadowOf(notifications).getNotification(NotifyEnum.FREE_FOOD.id))

        // once: the next rounds of the loop do not send it again
        idleFor(8_000)
        assertNull(shadowOf(notifications).getNotification(NotifyEnum.FREE_FOOD.id))
    }
}
