/*
 * Reads and writes boolean, string and long values in one private SharedPreferences file whose
 * name comes from SdkHelper.initParams, with every accessor going through sp().
 */
package com.sv.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.sv.core.SdkHelper;

/**
 * 广告 SDK 的本地存储（SP 文件名取 InitParams.spName）
 */
public class SpUtils {
    /**
     * Looks the file up by name on every call, so SdkHelper.initParams must be set before the
     * first read or write; the putters use apply(), which updates memory at once and writes to
     * disk in the background.
     */
    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(SdkHelper.initParams.getSpName(), Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
