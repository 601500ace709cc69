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
