package com.syvarix.desktop.dress.view.game

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syvarix.desktop.dress.HostRunner
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.utils.AppConfig
import com.syvarix.desktop.dress.view.main.MainActivity
import com.syvarix.desktop.dress.viewmodel.GameViewModel
import com.syvarix.desktop.dress.widget.HeathView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The mini-game as MainActivity's Play button starts it. */
@RunWith(HostRunner::class)
class GameActivityTest {
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Flattens the view tree depth-first, root first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun theGameScreenShowsScoreBestCountdownAndLivesAsTheyChange() {
        // The "superpet" preferences file holds the best score under history_score. Setting 1000
        // fixes the best shown.
        RuntimeEnvironment.getApplication().getSharedPreferences("superpet", 0).edit().putInt("history_score", 1000).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.clPlay.performClick()
        val game = Robolectric.buildActivity(GameActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle(2)
        // Pushes pending data binding changes to the views now, not on the next frame.
        game.binding.executePendingBindings()
        val lives = views(game.binding.root).filterIsInstance<HeathView>().single()
        val model = game.viewModel
        assertTrue(texts(game.binding.root).containsAll(
            listOf("${model.nowScore.get()}", game.getString(R.string.game_best) + 1000, "${model.countDownTime.value}s")))
        // HeathView holds one child per life left.
        assertEquals(model.health.value, lives.childCount)

        // the game view reports a catch and a miss
        model.changeScore(42)
        model.changeHealth(1)
        game.binding.executePendingBindings()
        assertTrue("42" in texts(game.binding.root))
        // changeHealth(1) took exactly one life from the AppConfig.gameChance the round began
        // with.
        assertEquals(AppConfig.gameChance - 1, lives.childCount)
    }

    @Test
    fun theCountdownPlaysItsLastSecondBeforeTheRoundEnds() {
        val model = GameViewModel()
        model.startTimer()
        // gameLine minus one seconds leaves 1 on the countdown; e.g. with gameLine 30, 29 seconds
        // in it shows 1.
        idle(AppConfig.gameLine - 1L)
        assertEquals(1, model.countDownTime.value)
        assertEquals(false, model.endGame.value)
        idle(1)
        assertEquals(0, model.countDownTime.value)
        assertEquals(true, model.endGame.value)
    }

    @Test
    fun theRoundEndsWhenTimeRunsOutAndItsResultMakesThePetHappier() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("superpet", 0)
        preferences.edit().putInt("history_score", 1000).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        val happyBefore = main.viewModel.pet.happy.value!!
        main.binding.clPlay.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(GameActivity::class.java.name, intent.component!!.className)

        val game = Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
        // Two seconds past the round's end give the end dialog time to show.
        idle(AppConfig.gameLine + 2L)
        val dialog = ShadowDialog.getLatestDialog() as GameEndDialog
        assertTrue(dialog.isShowing)
        assertEquals(game.viewModel.nowScore.get(), dialog.binding.score)
        assertTrue(dialog.binding.score.toString() in texts(dialog.binding.root))
        // a lower score does not replace the best one
        assertEquals(1000, preferences.getInt("history_score", -1))

        dialog.binding.tvContinue.performClick()
        idle(5)
        assertTrue(game.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(game).resultCode)
        // Robolectric does not pass the game's result back by itself, so it is handed to main
        // here.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null)
        idle(1)
        // Capped at 100; e.g. a happiness of 95 plus an increase of 10 gives 100.
        assertEquals((happyBefore + AppConfig.moodIncrease).coerceAtMost(100), main.viewModel.pet.happy.value)
    }
}
