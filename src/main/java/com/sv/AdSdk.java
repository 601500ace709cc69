/*
 * Static entry point that forwards initialization, show parameters and config refresh to
 * SdkHelper. It also reads the stored k result: isPassKOnline reads the same "pass_k" key that
 * ConfigRequestHelper.handleKResponse writes. It therefore returns false until a successful k
 * reply has stored true.
 */
package com.sv;

import android.content.Context;

import com.sv.core.SdkHelper;
import com.sv.entity.AdShowParams;
import com.sv.entity.InitParams;
import com.sv.utils.SpUtils;

/**
 * 广告 SDK 入口
 */
public class AdSdk {

    public static void init(Context context, InitParams params, SdkHelper.SdkCallBack callBack) {
        SdkHelper.init(context, params, callBack);
    }

    public static void setAdShowParams(AdShowParams adShowParams) {
        SdkHelper.setAdShowParams(adShowParams);
    }

    /** 重新请求远程配置 */
    public static void refreshConfig(SdkHelper.RequestCallBack callBack) {
        SdkHelper.requestConfig(callBack);
    }

    /** 线上 k 配置是否通过（requestK 的结果） */
    public static boolean isPassKOnline() {
        return SpUtils.getBoolean("pass_k", false);
    }
}
