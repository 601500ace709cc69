/*
 * Represents one analytics event: a random id, its creation time, a category, a name, a debug flag
 * and a payload stored as a JSON string. setData replaces the payload from a Bundle, addData
 * merges Bundle entries into the existing JSON, and errorCount reads "error_count" back out of it.
 * Being Serializable lets an event be written out whole.
 */
package com.sv.event.model

import android.os.Bundle
import java.io.Serializable
import java.util.HashMap
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

class AppEvent : Serializable {
    var eid: String = UUID.randomUUID().toString()
    var ts: Long = System.currentTimeMillis()
    var cat = 0
    var event: String? = null
    private var isDebug: Boolean = true
    var dbg: Boolean
        get() = isDebug
        set(value) {
            isDebug = value
        }
    /**
     * Until setData runs, this is not parseable JSON, so addData leaves it unchanged and
     * errorCount returns 0.
     */
    private var data: String = ""

    fun addData(bundle: Bundle){
        try {
            val json = JSONObject(data)
            bundle.keySet().forEach { key ->
                json.put(key, bundle.get(key))
            }
            data = json.toString()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    val errorCount: Int get() {
        return try {
            // optInt yields 0 when the key is missing or cannot be read as a number.
            JSONObject(data).optInt("error_count", 0)
        }catch (e: Exception){
            e.printStackTrace()
            0
        }
    }

    fun setData(bundle: Bundle) {
        this.data = convertBundleToJson(bundle)
    }

    fun getData():String = data

    private fun convertBundleToJson(bundle: Bundle): String {
        val json = JSONObject()
        for (key in bundle.keySet()) {
            try {
                // 使用 wrap 方法将值转换为 JSON 兼容的对象
                json.put(key, JSONObject.wrap(bundle.get(key)))
            } catch (_: JSONException) {
                // 如果发生 JSONException，则忽略当前值并继续
            }
        }
        return json.toString()
    }

    override fun toString(): String {
        return "AppEvent(eid='$eid', ts=$ts, cat=$cat, event=$event, isDebug=$isDebug, data='$data')"
    }

    /**
     * Example: arrayOf(1, 2) starts with a Number and counts as scalar. An empty array, or a
     * primitive IntArray that is not Array<*>, falls through to true.
     */
    private fun isObjectOrObjectArray(value: Any): Boolean {
        if (value is Boolean || value is Number || value is String) {
            return false
        }

        if (value is Array<*> && value.isNotEmpty()) {
            val firstValue = value[0]
            return !(firstValue is Boolean || firstValue is Number || firstValue is String)

        }

        return true
    }

    private fun bundle2Map(bundle: Bundle): Map<String, Any> {
        val result: MutableMap<String, Any> = HashMap()
        for (key in bundle.keySet()) {
            val value = bundle[key] ?: continue

            // Null values, objects and arrays of objects are left out of the map.
            if (isObjectOrObjectArray(value)) {
                continue
            }
            result[key] = value
        }
        return result
    }
}
