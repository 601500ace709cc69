/*
 * Builds the common header map sent with each config request. App and device facts go in first,
 * then values saved through setPersistenceParams, then the per-instance map from setParamsMap. A
 * later source overwrites an earlier one on the same key, so a persisted "lang" replaces the
 * locale value, and a key set by the caller beats both.
 */
package com.sv.base_params.model

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import org.json.JSONObject
import java.util.Locale

/**
 * 请求公共参数（header）：应用与设备信息、持久化参数、调用方设置的参数
 */
class BaseRequestParams {

    /**
     * setParamsMap replaces this map rather than merging into it; its entries are added last in
     * toMap.
     */
    private var paramsMap: MutableMap<String, String> = mutableMapOf()

    fun setParamsMap(paramsMap: MutableMap<String, String>) {
        this.paramsMap = paramsMap
    }

    fun toMap(): Map<String, Any> {
        val app = Utils.getApp()
        val map = linkedMapOf<String, Any>(
            "pkg" to app.packageName,
            "vn" to AppUtils.getAppVersionName(),
            "vc" to AppUtils.getAppVersionCode(),
            "os" to Build.VERSION.SDK_INT,
            "model" to Build.MODEL.orEmpty(),
            "lang" to Locale.getDefault().language,
            "country" to Locale.getDefault().country,
            "did" to Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        )
        // Persisted keys are copied in JSON key order and overwrite device keys of the same name.
        getPersistenceParams().let { json -> json.keys().forEach { map[it] = json.getString(it) } }
        map.putAll(paramsMap)
        return map
    }

    companion object {
        private const val SP_NAME = "base_params"
        private const val KEY_PERSISTENCE = "persistence_params"

        private fun getPersistenceParams(): JSONObject = JSONObject(
            Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(KEY_PERSISTENCE, null) ?: "{}"
        )

        /**
         * 保存后每次请求都会带上的参数
         */
        @JvmStatic
        fun setPersistenceParams(params: Map<String, String>) {
            // Merges into the stored object rather than replacing it, so earlier keys survive
            // unless the new map repeats them. apply writes to disk asynchronously.
            val json = getPersistenceParams()
            params.forEach { (key, value) -> json.put(key, value) }
            Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_PERSISTENCE, json.toString()).apply()
        }
    }
}
