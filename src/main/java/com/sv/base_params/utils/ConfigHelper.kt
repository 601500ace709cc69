/*
 * Keeps the "default" section of the remote config as a JSON string in the base_params
 * preferences, under a different key from the persisted request parameters.
 */
package com.sv.base_params.utils

import android.content.Context
import com.blankj.utilcode.util.Utils
import org.json.JSONObject

/**
 * 远程配置中 "default" 部分的本地存储
 */
object ConfigHelper {
    private const val SP_NAME = "base_params"
    private const val KEY_DEFAULT_CONFIG = "default_config"

    private fun sp() = Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getDefaultConfig(): JSONObject = runCatching {
        JSONObject(sp().getString(KEY_DEFAULT_CONFIG, null) ?: "{}")
    }.getOrDefault(JSONObject())

    /** 保存远程配置中的 "default" 部分 */
    @JvmStatic
    fun saveDefaultConfig(config: JSONObject) {
        sp().edit().putString(KEY_DEFAULT_CONFIG, config.toString()).apply()
    }
}
