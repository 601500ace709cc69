/*
 * Moves a ProgressBar to a new value with the platform's animated transition.
 */
package com.syvarix.desktop.dress.ext

import android.widget.ProgressBar

fun ProgressBar.setProgressAnimation(progress: Int) {
    setProgress(progress, true)
}
