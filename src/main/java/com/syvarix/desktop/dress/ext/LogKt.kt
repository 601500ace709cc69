/*
 * Forwards messages to Logger. The JvmName annotations stop the top-level functions clashing with
 * extensions that have the same JVM signature.
 */
package com.syvarix.desktop.dress.ext

import com.syvarix.desktop.dress.utils.Logger

fun String.logD() {
    Logger.d(this)
}

fun String.logE() {
    Logger.e(this)
}

fun String.logD(tag: String) {
    Logger.d(tag, this)
}

@JvmName("logDebug")
fun logD(msg: String) = msg.logD()

@JvmName("logError")
fun logE(msg: String) = msg.logE()

@JvmName("logDebugWithTag")
fun logD(msg: String, tag: String) = msg.logD(tag)
