package com.sv.utils;

import android.util.Log;

/**
 * 广告 SDK 日志：SDK 自身与各平台适配器
 */
public class LogUtils {
    private static final String TAG = "AdSdk";
    private static final String ADAPTER_TAG = "AdSdkAdapter";

    /**
     * String.valueOf turns a null message into "null", which android.util.Log would otherwise
     * reject.
     */
    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * The adapter methods use a separate tag, so adapter output can be filtered apart from the
     * SDK's own.
     */
    public static void adpD(String msg) {
        Log.d(ADAPTER_TAG, String.valueOf(msg));
    }

    public static void adpE(String msg) {
        Log.e(ADAPTER_TAG, String.valueOf(msg));
    }
}
