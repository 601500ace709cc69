package com.syvarix.desktop.dress.widget

import com.syvarix.desktop.dress.HostRunner
import android.graphics.Color
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.SeekBar
import com.syvarix.desktop.dress.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The custom widgets as their layouts inflate them */
@RunWith(HostRunner::class)
class WidgetsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Pet3)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun scoreViewReportsTheTappedStar() {
        val scoreView = inflater.inflate(R.layout.dialog_rate, null).findViewById<ScoreView>(R.id.score_view)
        var score = 0
        scoreView.setOnScore { score = it }
        scoreView.getChildAt(3).performClick()
        assertEquals(4, score)
    }

    @Test
    fun colourBarsGiveTheHueOrTheGreyOfTheirProgress() {
        val root = inflater.inflate(R.layout.fragment_dress_coloru, null)
        val colours = mutableListOf<Triple<Int, Int, Int>>()
        val record = object : ColorPickerSeekBar.OnColorSeekBarChangeListener {
            override fun onColorChanged(seekBar: SeekBar?, r: Int, g: Int, b: Int, progress: Int, byUser: Boolean) {
                colours += Triple(r, g, b)
            }
        }
        root.findViewById<ColorPickerSeekBar>(R.id.cl_seek_bar).apply { setOnColorSeekbarChangeListener(record); progress = 40 }
        root.findViewById<ColorPickerSeekBar>(R.id.cl_seek_bar_white).apply { setOnColorSeekbarChangeListener(record); progress = 50 }
        val hue = Color.HSVToColor(floatArrayOf(120f, 1f, 1f))
        assertEquals(listOf(Triple(Color.red(hue), Color.green(hue), Color.blue(hue)), Triple(127, 127, 127)), colours)
    }

    @Test
    fun timerCountsDownThenShowsItsDoneText() {
        val timer = TimerTextView(context)
        timer.setTimerTime(System.currentTimeMillis() + 3_661_000, R.string.get)
        assertTrue(timer.text.toString(), Regex("01:01:0[01]").matches(timer.text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2))
        assertEquals(context.getString(R.string.get), timer.text.toString())
    }
}
