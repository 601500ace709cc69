/*
 * Ignores clicks that arrive sooner than interval after the last accepted click, timed with
 * SystemClock.elapsedRealtime; only accepted clicks reset the timer. With 500 ms, clicks at 1000,
 * 1300 and 1500 ms run, are skipped, and run.
 */
package com.syvarix.desktop.dress.ext

import android.os.SystemClock
import android.view.View
import java.util.concurrent.TimeUnit

/**
 * 防重复点击：interval 内的再次点击被忽略
 */
class ThrottleClickListener(
    interval: Long,
    unit: TimeUnit,
    private val block: (View) -> Unit
) : View.OnClickListener {
    private val intervalMillis = unit.toMillis(interval)
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= intervalMillis) {
            lastClickTime = now
            block(v)
        }
    }
}
