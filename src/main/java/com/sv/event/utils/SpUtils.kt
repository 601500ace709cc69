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
