/*
 * Hides strings by XOR-ing their UTF-8 bytes with the key bytes and then Base64-encoding the
 * result without line wraps. decode undoes these steps in reverse order, and because XOR is its
 * own inverse, the same key restores the text.
 */
package com.syvarix.desktop.dress.utils

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object XorUtils {

    //加密
    fun encode(key: String, content: String): String {
        return try {
            val result = content.toByteArray(Charset.forName("utf-8"))
            Base64.encodeToString(xor(key, result), Base64.NO_WRAP)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e)
        }
    }

    //解密
    fun decode(key: String, content: String?): String {
        try {
            return String(xor(key, Base64.decode(content, Base64.NO_WRAP)), Charset.forName("utf-8"))
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e)
        }
    }

    //异或
    fun xor(key: String, bs: ByteArray): ByteArray {
        // bs is not copied, so the input array is changed in place and returned.
        val result: ByteArray = bs
        val keyBytes = key.toByteArray()
        for (i in result.indices) {
            // Every key byte is applied to every data byte, which is the same as XOR with one
            // combined byte. For example, key bytes 0x01 and 0x03 act as 0x02.
            for (tt in keyBytes) {
                result[i] = (result[i].toInt() xor tt.toInt()).toByte()
            }
        }
        return result
    }
}
