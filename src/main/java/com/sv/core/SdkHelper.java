/*
 * Entry point that stores the context, the init parameters and the SDK callback in static fields,
 * then starts two chains: adapter init through ThirdAdSdk and a config request through
 * ConfigRequestHelper. Responses return through CallBackRouter. A saved config triggers a second
 * adapter init with a mode-2 router, whose completion loads all ads and runs the caller's finish.
 * Because everything is static, init must run before any path that reads the context or the config
 * key.
 */
package com.sv.core;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.sv.entity.AdShowParams;
import com.sv.entity.InitParams;
import com.sv.manager.AllAdManager;
import com.sv.utils.DefaultConfigUtils;
import com.sv.utils.InBackMoitor;
import com.sv.utils.SpUtils;

import org.json.JSONObject;

/**
 * Description: 广告入口，广告初始化操作
 */
public class SdkHelper {
    //初始化配置
    public static InitParams initParams = new InitParams.Builder().build();
    //广告展示配置
    public static AdShowParams adShowParams = new AdShowParams.Builder().build();

    public interface RequestCallBack {
        void finish();
    }

    private static Context mContext;
    private static InBackMoitor mInBackMoitor;

    public static SdkCallBack sdkCallBack;

    public interface SdkCallBack {
        void initFinish();

        void event(String eventName, Bundle bundle);

        void throwException(Throwable throwable);
    }

    /**
     * Skips the request only when isRequest is true and "first_k" is already stored as false. The
     * default of true means a first run always requests, and the mode-1 router makes a successful
     * response call finish.
     */
    public static void requestK(Boolean isRequest, RequestCallBack loadCallBack) {
        // 之前都下载过配置
        if (!SpUtils.getBoolean("first_k", true) && isRequest) {
            return;
        }
        ConfigRequestHelper.requestK(new CallBackRouter(loadCallBack, 1));
    }

    public static void onInitResult(Boolean status) {
    }

    /**
     * The status is not read, so ads load and finish runs even when some adapter failed to
     * initialize.
     */
    public static void onConfigLoaded(RequestCallBack loadCallBack, Boolean status) {
        AllAdManager.setNeedLoadTag(true);
        AllAdManager.loadAllAd();
        if (loadCallBack != null) {
            loadCallBack.finish();
        }
    }

    //handleConfigResponse 解析data
    public static void handleConfigResponse(RequestCallBack loadCallBack, boolean status, JSONObject data) {
        // The conditional makes saveData run only on a successful response. A failed request or a
        // failed save ends the chain by calling finish at once, with no adapter init and no ad
        // loading.
        boolean configSaved = status ? Config.saveData(data) : false;
        // let third sdk init
        if (configSaved) {
            CallBackRouter adapterCallBack = new CallBackRouter(loadCallBack, 2);
            // Uses the context stored by init, so this branch depends on init having run first.
            ThirdAdSdk.initAdAdapters(mContext, adapterCallBack);
        } else {
            if (loadCallBack != null) {
                loadCallBack.finish();
            }
        }
    }

    /**
     * k 消息
     */
    public static void handleKResponse(RequestCallBack callBack, boolean status, JSONObject data) {
        // On failure, finish is never called, so a caller waiting on it gets no signal from this
        // path.
        if (status && callBack != null) {
            callBack.finish();
        }
    }

    /**
     * sdk 初始化完成
     */
    public static void notifyInitFinish() {
        if (SdkHelper.sdkCallBack != null) {
            sdkCallBack.initFinish();
        }
    }

    public static void requestConfig(RequestCallBack callback) {
        CallBackRouter callBackRouter = new CallBackRouter(callback, 0);
        ConfigRequestHelper.requestConfig(callBackRouter);
    }

    /**
     * init method
     */
    public static void init(Context mContext, InitParams params, SdkCallBack sdkCallBack) {
        SdkHelper.mContext = mContext;
        SdkHelper.initParams = params;
        SdkHelper.sdkCallBack = sdkCallBack;

        // The cast relies on getApplicationContext returning the app's Application instance, which
        // is the case for a normal Android context.
        mInBackMoitor = new InBackMoitor((Application) mContext.getApplicationContext());
        //默认配置文件
        String defaultAdConfig = initParams.getDefaultAdConfig();
        DefaultConfigUtils.saveDefaultAdConfig(defaultAdConfig);
        //初始化广告sdk
        ThirdAdSdk.initAdAdapters(mContext, status -> onInitResult(status));
        // 请求config
        requestConfig(() -> notifyInitFinish());
    }

    /**
     * 外部设置广告展示参数
     *
     * @param adShowParams 广告展示参数
     */
    public static void setAdShowParams(AdShowParams adShowParams) {
        // Also copies the two values into Config. Code reading Config sees them only after this
        // call, because the defaults built into the field above are not pushed there.
        SdkHelper.adShowParams = adShowParams;
        Config.showLoadingTime = adShowParams.getShowLoadingTime();
        Config.showAdLoading = adShowParams.isShowLoading();
    }

    public static Context getContext() {
        return mContext;
    }

    public static InBackMoitor getInBackMoitor() {
        return mInBackMoitor;
    }
}
