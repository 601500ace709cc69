/*
 * Contract for starting one platform's SDK; onStatus reports whether initialization succeeded.
 */
package com.sv.base;

import android.content.Context;

/**
 * 广告平台 SDK 的初始化，ThirdAdSdk 通过反射创建
 */
public interface BaseSdkInit {
    void init(Context context, SdkInitListener listener);

    interface SdkInitListener {
        void onStatus(boolean success);
    }
}
