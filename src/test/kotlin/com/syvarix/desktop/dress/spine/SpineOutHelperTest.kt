package com.syvarix.desktop.dress.spine

import android.content.Context
import android.opengl.GLSurfaceView
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.airbnb.lottie.LottieAnimationView
import com.syvarix.desktop.dress.HostRunner
import com.syvarix.desktop.dress.data.enums.ActionType
import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.utils.AppConfig
import com.syvarix.desktop.dress.view.splash.SplashActivity
import com.syvarix.desktop.dress.view.transfer.MidLogActivity
import com.syvarix.desktop.dress.view.main.MainActivity
import com.syvarix.desktop.dress.widget.PetStatusView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    /**
     * Each call advances the main looper's clock by one second and runs whatever came due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The desktop animation is picked on a background thread. */
    private fun awaitStatus(status: PetStatus) {
        // This polls for up to 10 seconds of wall time. The sleep lets the background thread work,
        // and idle runs what it posts. When time runs out, the assert below reports the last
        // status seen.
        val end = System.currentTimeMillis() + 10_000
        while (SpineOutHelper.mPetStatus.value != status && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(50)
        }
        assertEquals(status, SpineOutHelper.mPetStatus.value)
    }

    /**
     * Windows the app added through the WindowManager, as Robolectric's shadow records them. The
     * desktop pet lives here, not in any activity.
     */
    private fun windows(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(RuntimeEnvironment.getApplication()
        .getSystemService(Context.WINDOW_SERVICE) as WindowManager).views

    /**
     * Only the dead pet's two view types are matched. The Spine pet, a GLSurfaceView, is checked
     * separately.
     */
    private fun overlays(): List<Class<*>> = windows()
        .map { it.javaClass }.filter { it == LottieAnimationView::class.java || it == PetStatusView::class.java }

    // SpineOutHelper keeps the pet it first meets, as the app's one process does: one app run here
    @Test
    fun thePetIsOnTheDesktopOnlyWhileTheAppIsAwayAndATapOpensTheAppAtWhatItNeeds() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val pet = controller.get().viewModel.pet
        // Forcing the dead state makes the first overlay that shows the Lottie one.
        pet.isDebugDeath = true
        // the switch alone does nothing without the overlay permission
        SpineOutHelper.changeOutSwitch(true)
        // Going to the background is what would put the pet on the desktop.
        controller.pause().stop()
        idle()
        assertEquals(emptyList<Class<*>>(), overlays())
        controller.restart().resume()
        idle()

        // a dead pet lies there as its Lottie, with its bubble
        ShadowSettings.setCanDrawOverlays(true)
        controller.pause().stop()
        idle()
        // Compared as a set, so the order the two windows were added in does not matter.
        assertEquals(setOf(LottieAnimationView::class.java, PetStatusView::class.java), overlays().toSet())
        controller.restart().resume()
        idle()
        assertEquals(emptyList<Class<*>>(), overlays())

        // a hungry one is the Spine pet playing hungry
        pet.isDebugDeath = false
        // One under AppConfig.hungryLine, which is enough for the HUNGRY status awaited below.
        pet.changeHungry(AppConfig.hungryLine - 1)
        controller.pause().stop()
        awaitStatus(PetStatus.HUNGRY)
        // single fails if there is no Spine view or if there is more than one.
        val spine = windows().single { it is GLSurfaceView }
        assertTrue(windows().any { it is PetStatusView })

        // a tap: the app opens at feeding, through MidLogActivity and the splash screen
        spine.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        spine.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20f, 20f, 0))
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(MidLogActivity::class.java.name, tap.component!!.className)
        // MidLogActivity is set up only so the activity it starts next can be read.
        val splash = shadowOf(Robolectric.buildActivity(MidLogActivity::class.java, tap).setup().get()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        // "action" carries ActionType's int. The -1 default shows up when the extra is missing.
        assertEquals(ActionType.EAT.type, splash.getIntExtra("action", -1))

        controller.restart().resume()
        idle()
        // Back in the foreground, the Spine view has to be taken off the desktop.
        assertTrue(windows().none { it is GLSurfaceView })
    }
}
