package hm.promo

import com.syvarix.desktop.dress.HostRunner
import com.syvarix.desktop.dress.view.splash.SplashActivity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.LocalServer
import java.io.File

/** The promo popup as SplashActivity starts it, against the stand-in */
@RunWith(HostRunner::class)
class PromoPopupTest {
    /**
     * This is the Application, not an activity; PopupHelper reads its stored state from it.
     */
    private val activity = RuntimeEnvironment.getApplication()

    /** Starts the splash screen, whose onCreate starts the check, and waits for the check's thread to end */
    private fun check() {
        // create() alone is enough: the check starts in onCreate.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        assertFalse(splash.isFinishing)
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
            // Still one dialog: the second check sees a next show time in the future.
            assertEquals(1, ShadowDialog.getShownDialogs().size)
        } finally {
            server.stop()
        }
    }

    @Test
    fun withTheServerDownNothingShows() {
        // No server is started, so the check fails, no dialog shows, and the first-launch flag
        // stays set.
        check()
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        assertTrue(PopupHelper.isFirstLaunch(activity))
    }
}
