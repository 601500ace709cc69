package com.syvarix.desktop.dress.widget

import com.syvarix.desktop.dress.HostRunner
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import com.syvarix.desktop.dress.widget.game.GameView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The falling-items game, driven through its own frames and touches */
@RunWith(HostRunner::class)
class GameViewTest {

    /**
     * The field has the given width and a height of 1200 px.
     */
    private fun gameIn(widthPx: Int): Pair<Activity, GameView> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val game = GameView(activity, null)
        activity.setContentView(FrameLayout(activity).apply { addView(game, FrameLayout.LayoutParams(widthPx, 1200)) })
        shadowOf(Looper.getMainLooper()).idle()
        return activity to game
    }

    @Test
    fun caughtItemsScoreAndBombsCostLives() {
        // a field as narrow as the pet: every item falls into it
        val (activity, game) = gameIn((96 * RuntimeEnvironment.getApplication().resources.displayMetrics.density).toInt())
        val reports = mutableListOf<Pair<Int, Int>>()
        game.onScore = { score, fails -> reports += score to fails }
        game.startGame()
        // uptimeMillis follows the paused looper's clock, so the five-minute cap is game time
        // advanced by idleFor, not wall time.
        val end = SystemClock.uptimeMillis() + Duration.ofMinutes(5).toMillis()
        while (!(reports.any { it.first > 0 } && reports.any { it.second > 0 }) && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        assertTrue("score and lives both moved: $reports", reports.any { it.first > 0 } && reports.any { it.second > 0 })
        // each catch moves exactly one of the two counts by one
        reports.zipWithNext().forEach { (a, b) -> assertEquals(1, (b.first - a.first) + (b.second - a.second)) }
        activity.finish()
    }

    @Test
    fun itemsOutsideThePetFallPastAndAStoppedGameStands() {
        val (_, game) = gameIn(4000)
        var reports = 0
        game.onScore = { _, _ -> reports++ }
        // the pet goes to the far left; items fall across the wide field, few into its column
        val t = SystemClock.uptimeMillis()
        // The pet is placed at x 0 and y 1100, near the bottom of the 1200 px field.
        game.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 1100f, 0))
        game.startGame()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val before = reports
        assertTrue("items away from the pet are missed: $before catches in 30 s", before < 10)
        game.stopGame()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // After stopGame, another 30 s of frames must report nothing more.
        assertEquals(before, reports)
    }
}
