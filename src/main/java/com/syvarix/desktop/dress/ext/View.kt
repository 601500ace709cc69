/*
 * Visibility shortcuts for View, plus throttleClick, which installs a ThrottleClickListener built
 * from the interval, unit and callback; isVisible is false for both INVISIBLE and GONE.
 */
package com.syvarix.desktop.dress.ext

import android.view.View
import java.util.concurrent.TimeUnit

fun View.gone(){
    this.visibility = View.GONE
}

fun View.visible(){
    this.visibility = View.VISIBLE
}

fun View.invisible(){
    this.visibility = View.INVISIBLE
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.throttleClick(interval: Long = 500, unit: TimeUnit = TimeUnit.MILLISECONDS, block: (View) -> Unit) {
    this.setOnClickListener(ThrottleClickListener(interval, unit, block))
}
