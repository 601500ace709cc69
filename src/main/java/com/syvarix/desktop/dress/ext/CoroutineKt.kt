/*
 * Starts a coroutine bound to the host activity's lifecycleScope, so the job is cancelled when
 * that activity is destroyed.
 */
package com.syvarix.desktop.dress.ext

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun Context.launchAtActivityScope(block: suspend CoroutineScope.() -> Unit): Job {
    if (this is AppCompatActivity) {
        return lifecycleScope.launch(block = block)
    } else {
        throw RuntimeException("context must be AppCompatActivity")
    }
}
