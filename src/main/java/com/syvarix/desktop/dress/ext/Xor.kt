/*
 * Decodes a string with XorUtils using the same fixed key that HeaderInterceptor uses; the plain
 * function forwards to the extension.
 */
package com.syvarix.desktop.dress.ext

import com.syvarix.desktop.dress.utils.XorUtils

fun String.xorDecode(): String {
    return XorUtils.decode("superpet", this)
}

// called as xorDecode("…") too
@JvmName("xorDecodeOf")
fun xorDecode(content: String) = content.xorDecode()
