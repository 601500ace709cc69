/*
 * Reads and writes a single app-private SharedPreferences file named "Event", which is opened on
 * first use through Utils.getApp() and cached in a file-level variable. put chooses the typed
 * setter from the runtime type of the value and saves the edit asynchronously with apply.
 */
package com.sv.event.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

private var sharedPreferences: SharedPreferences? = null

internal fun getSharedPreferences(): SharedPreferences {
    if (sharedPreferences == null) {
        sharedPreferences = Utils.getApp().getSharedPreferences("Event", Context.MODE_PRIVATE)
    }
    return sharedPreferences!!
}

internal object SpUtils {
    fun put(key: String, value: Any) {
        getSharedPreferences().edit().apply {
            // Types other than Boolean, Long and Int are stored as text: a Double 1.5 becomes the
            // string "1.5" and can only be read back with getString.
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Long -> putLong(key, value)
                is Int -> putInt(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean = getSharedPreferences().getBoolean(key, defValue)

    /**
     * A key stored as null also returns defValue.
     */
    fun getString(key: String, defValue: String): String = getSharedPreferences().getString(key, defValue) ?: defValue

    fun getLong(key: String, defValue: Long): Long = getSharedPreferences().getLong(key, defValue)

    fun remove(key: String) {
        getSharedPreferences().edit().remove(key).apply()
    }
}
