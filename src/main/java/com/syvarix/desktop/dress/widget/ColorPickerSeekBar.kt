/*
 * Maps a seek bar position from 0 to 100 to a colour and passes its red, green and blue parts to
 * one listener on every progress change. The isColorfully attribute is read once at construction
 * and picks between a hue sweep and a white-to-black ramp. colorAt can also be called on its own
 * to get the colour for any progress.
 */
package com.syvarix.desktop.dress.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.syvarix.desktop.dress.R

/**
 * 取色条：isColorfully 为 true 时进度对应色相（红→紫），否则对应从白到黑的灰度
 */
class ColorPickerSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    interface OnColorSeekBarChangeListener {
        fun onColorChanged(seekBar: SeekBar?, r: Int, g: Int, b: Int, progress: Int, byUser: Boolean)
    }

    private val isColorfully: Boolean
    private var listener: OnColorSeekBarChangeListener? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ColorPickerSeekBar).apply {
            isColorfully = getBoolean(R.styleable.ColorPickerSeekBar_isColorfully, false)
            recycle()
        }
        // Fixed at 100, so each step is 1% of the scale; colorAt divides by max, so changing max
        // rescales every colour.
        max = 100
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val color = colorAt(progress)
                // The listener also fires for progress set in code, with byUser false; with no
                // listener set, changes are ignored.
                listener?.onColorChanged(seekBar, Color.red(color), Color.green(color), Color.blue(color), progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /** 进度对应的颜色 */
    fun colorAt(progress: Int): Int {
        // Clamps the progress first, so 120 acts as 100; for example 50 gives a fraction of 0.5.
        val fraction = progress.coerceIn(0, max).toFloat() / max
        return if (isColorfully) {
            // The hue runs from 0 to 300 degrees at full saturation and value: progress 40 gives
            // 120 (green), 80 gives 240 (blue) and 100 gives 300 (magenta), so the end never wraps
            // back to red.
            Color.HSVToColor(floatArrayOf(fraction * 300f, 1f, 1f))
        } else {
            // Progress 0 gives 255 (white), 50 gives 127 (127.5 truncated) and 100 gives 0
            // (black).
            val value = (255 * (1 - fraction)).toInt()
            Color.rgb(value, value, value)
        }
    }

    fun setOnColorSeekbarChangeListener(listener: OnColorSeekBarChangeListener) {
        this.listener = listener
    }
}
