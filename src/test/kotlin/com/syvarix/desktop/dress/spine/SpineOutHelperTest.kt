package com.syvarix.desktop.dress.spine

import android.content.Context
import android.os.Looper
import android.view.WindowManager
import com.airbnb.lottie.LottieAnimationView
import com.syvarix.desktop.dress.HostRunner
import com.syvarix.desktop.dress.view.main.MainActivity
import com.syvarix.desktop.dress.widget.PetStatusView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The desktop pet: an overlay while the app is in the background, gone when it comes back. */
@RunWith(HostRunner::class)
class SpineOutHelperTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun overlays(): List<Class<*>> = Shadow.extract<ShadowWindowManagerImpl>(RuntimeEnvironment.getApplication()
        .getSystemService(Context.WINDOW_SERVICE) as WindowManager).views
        .map { it.javaClass }.filter { it == LottieAnimationView::class.java || it == PetStatusView::class.java }

    @Test
    fun aDeadPetLiesOnTheDesktopWithItsBubbleOnlyWhileTheAppIsAway() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        controller.get().viewModel.pet.isDebugDeath = true
        // the switch alone does nothing without the overlay permission
        SpineOutHelper.changeOutSwitch(true)
        controller.pause().stop()
        idle()
        assertEquals(emptyList<Class<*>>(), overlays())
        controller.restart().resume()
        idle()

        ShadowSettings.setCanDrawOverlays(true)
        controller.pause().stop()
        idle()
        assertEquals(setOf(LottieAnimationView::class.java, PetStatusView::class.java), overlays().toSet())
        controller.restart().resume()
        idle()
        assertEquals(emptyList<Class<*>>(), overlays())
    }
}
