package com.syvarix.desktop.dress.utils

import com.syvarix.desktop.dress.HostRunner
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.data.enums.GuideEnum
import com.syvarix.desktop.dress.widget.guideview.GuideBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The first-run guide's apply step: shown only in its turn, its tap hands on to the rename step */
@RunWith(HostRunner::class)
class GuideHelperTest {
    @Test
    fun applyStepShowsInItsTurnAndItsTapLeadsToRename() {
        appContext = RuntimeEnvironment.getApplication()
        EventUtils.init() // as App.onCreate: the guide logs its steps
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Pet3)
        val target = Button(activity)
        activity.setContentView(target, ViewGroup.LayoutParams(300, 120))
        val decor = activity.window.decorView as ViewGroup
        fun clickView(): View? = decor.findViewById(R.id.click_view)
        var applied = 0

        GuideHelper.changeNextGuide(GuideEnum.GUIDE_CLOTH)
        GuideHelper.showApplyGuide(activity, target) { applied++ }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull("not the apply step's turn", clickView())

        GuideHelper.changeNextGuide(GuideEnum.GUIDE_CLOTH_APPLY)
        GuideHelper.showApplyGuide(activity, target) { applied++ }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(clickView())
        assertEquals(target.width, clickView()!!.layoutParams.width)

        assertTrue(clickView()!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, applied)
        assertTrue(GuideHelper.isRenameGuide())
        assertNull("the guide is gone", clickView())
    }

    @Test
    fun anOutsideTouchableGuideIsDismissedByATap() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val target = Button(activity)
        activity.setContentView(target, ViewGroup.LayoutParams(300, 120))
        shadowOf(Looper.getMainLooper()).idle()
        var dismissed = 0
        GuideBuilder().setTargetView(target).setOutsideTouchable(true)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {}
                override fun onDismiss() { dismissed++ }
            }).createGuide().show(activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 100f, 300f, 0))
        }
        assertEquals(1, dismissed)
    }
}
