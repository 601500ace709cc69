package com.sv.base_params.utils

import android.content.Context
import com.blankj.utilcode.util.Utils
import org.json.JSONObject

/**
 * 远程配置中 "default" 部分的本地存储
 */
object ConfigHelper {
    internal const val SP_NAME = "base_params"
    internal const val KEY_DEFAULT_CONFIG = "default_config"

    @JvmStatic
    fun getDefaultConfig(): JSONObject = runCatching {
        JSONObject(
            Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .getString(KEY_DEFAULT_CONFIG, null) ?: "{}"
        )
    }.getOrDefault(JSONObject())
}
