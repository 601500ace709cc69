package hm.promo

import com.syvarix.desktop.dress.HostRunner
import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.LocalServer
import java.io.File

/** The promo popup as SplashActivity starts it (AppInitializer.initialize(this)), against the stand-in */
@RunWith(HostRunner::class)
class PromoPopupTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Starts the check and waits for its thread to end, running what it posts to the UI thread */
    private fun check() {
        AppInitializer.initialize(activity)
        val end = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (Thread.getAllStackTraces().keys.any { it.name == "promo-popup" } && System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstLaunchShowsThePopupAndNotAgainBeforeTheInterval() {
        val server = LocalServer.fromProperty(File(System.getProperty("dress.stub.data")!!)).start()
        try {
            check()
            assertEquals(1, ShadowDialog.getShownDialogs().size)
            assertFalse(PopupHelper.isFirstLaunch(activity))
            assertTrue(PopupHelper.getNextShowTime(activity) > System.currentTimeMillis())
            check()
            assertEquals(1, ShadowDialog.getShownDialogs().size)
        } finally {
            server.stop()
        }
    }

    @Test
    fun withTheServerDownNothingShows() {
        check()
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        assertTrue(PopupHelper.isFirstLaunch(activity))
    }
}
