/*
 * Shows a countdown to an absolute end time as hours:minutes:seconds with a CountDownTimer that
 * ticks every second, and switches to a string resource when time runs out. Only one timer runs at
 * a time, and it is cancelled when the view leaves the window.
 */
package com.syvarix.desktop.dress.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * 倒计时文本：到 endMillis 前显示剩余 时:分:秒，之后显示 doneText
 */
class TimerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var timer: CountDownTimer? = null

    fun setTimerTime(endMillis: Long, @StringRes doneText: Int) {
        // Stops any earlier countdown so two timers never write the text at once.
        cancelTimer()
        val left = endMillis - System.currentTimeMillis()
        // An end time already reached shows the done text at once and starts no timer.
        if (left <= 0) {
            setText(doneText)
            return
        }
        // Sets the text now instead of waiting for the timer's first tick.
        text = format(left)
        timer = object : CountDownTimer(left, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                text = format(millisUntilFinished)
            }

            override fun onFinish() {
                setText(doneText)
            }
        }.start()
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onDetachedFromWindow() {
        // Stops the timer so it no longer updates a view that has been removed.
        cancelTimer()
        super.onDetachedFromWindow()
    }

    private fun format(millis: Long): String {
        val seconds = millis / 1000
        // Whole seconds are truncated: 3,725,000 ms is 3725 s, shown as 01:02:05. Hours are not
        // capped, so 90,000 s shows 25:00:00, and Locale.ENGLISH keeps the digits ASCII.
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
