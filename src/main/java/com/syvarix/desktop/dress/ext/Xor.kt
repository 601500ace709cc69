package com.syvarix.desktop.dress.ext

import com.syvarix.desktop.dress.utils.XorUtils

fun String.xorDecode(): String {
    return XorUtils.decode("superpet", this)
}
