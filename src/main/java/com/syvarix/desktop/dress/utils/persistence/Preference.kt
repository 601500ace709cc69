/*
 * Each delegate reads and writes one key in a single shared SharedPreferences file opened by init.
 * init must run before any property is touched, or the lateinit access throws. The getter picks
 * its call from the default's type and the setter from the value's type.
 */
package com.syvarix.desktop.dress.utils.persistence

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * SharedPreferences 委托：`var x by Preference(key, default)`，支持 Int、Long、Boolean、Float、String
 */
class Preference<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    companion object {
        private lateinit var preferences: SharedPreferences

        fun init(context: Context, spName: String) {
            preferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(preferences) {
        when (default) {
            is Int -> getInt(name, default)
            is Long -> getLong(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            is String -> getString(name, default)
            else -> throw IllegalArgumentException("Unsupported preference type: $name")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(preferences.edit()) {
            // A null value matches no branch and throws, and so does an unsupported type such as
            // Double.
            when (value) {
                is Int -> putInt(name, value)
                is Long -> putLong(name, value)
                is Boolean -> putBoolean(name, value)
                is Float -> putFloat(name, value)
                is String -> putString(name, value)
                else -> throw IllegalArgumentException("Unsupported preference type: $name")
            }
            // apply writes to disk in the background, while reads see the new value at once.
            apply()
        }
    }
}
