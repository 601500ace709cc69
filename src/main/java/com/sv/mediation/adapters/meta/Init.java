/*
 * Initializes the Meta Audience Network SDK and reports the outcome through the listener. For
 * debug packages it first turns on the SDK debugger. A successful result sets the shared static
 * flag, so later calls report true at once without initializing again; Interstitial polls the same
 * flag before loading.
 */
package com.sv.mediation.adapters.meta;

import android.content.Context;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.sv.base.BaseSdkInit;
import com.sv.utils.LogUtils;
import com.sv.utils.PackageUtils;

/**
 * 执行SDK初始化
 */
public class Init implements BaseSdkInit {
    /**
     * Set only on a successful init result and never reset in this class. Interstitial's polling
     * timer reads it to decide when loading may start.
     */
    public static boolean isFinishInit;


    @Override
    public void init(Context context, SdkInitListener listener) {
        if (isFinishInit) {
            if (listener != null) {
                listener.onStatus(true);
            }
        } else {
            //调试包开启SDK调试模式
            if (PackageUtils.isDebug(context)) {
                AdSettings.turnOnSDKDebugger(context);
            }
            AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener(result -> onInitResult(listener, result))
                    .initialize();
        }
    }

    private static void onInitResult(SdkInitListener listener, AudienceNetworkAds.InitResult initResult) {

        if (initResult.isSuccess()) {
           LogUtils.adpD("Meta SDK init Finish");
            isFinishInit = true;
            if (listener != null) {
                listener.onStatus(true);
            }
        } else if (listener != null) {
            listener.onStatus(false);
        }
    }
}
