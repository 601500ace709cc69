/*
 * Every event is written to the debug log first. It is forwarded only when SdkHelper.sdkCallBack
 * has been set; otherwise it is dropped.
 */
package com.sv.utils;

import android.os.Bundle;

import com.sv.core.SdkHelper;

/**
 * 广告与内购事件交给应用的 SdkCallBack
 */
public class AdSdkEventUtils {
    public static void log(String eventName, Bundle bundle) {
        LogUtils.d("event " + eventName + " " + bundle);
        if (SdkHelper.sdkCallBack != null) {
            SdkHelper.sdkCallBack.event(eventName, bundle);
        }
    }
}
