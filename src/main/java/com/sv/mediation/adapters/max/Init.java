/*
 * Initializes the AppLovin MAX SDK with the key taken from the first param of the "max_key" ad
 * unit config and reports the result to an optional listener. The static fields are shared by
 * every instance, so a later call with the same key after a successful init returns early without
 * re-creating the SDK instance. Unity Ads privacy metadata is written between creating the
 * instance and starting it.
 */
package com.sv.mediation.adapters.max;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.sv.base.BaseSdkInit;
import com.sv.core.AdConfig;
import com.sv.entity.AdConfigResponse;
import com.sv.utils.LogUtils;
import com.unity3d.ads.metadata.MetaData;

public class Init implements BaseSdkInit {
    /**
     * Set only on the success path; together with mLastInitMaxKey it decides whether a call can
     * skip re-initialization.
     */
    public static boolean isFinishInit = false;
    private static String mLastInitMaxKey = "";
    public static AppLovinSdk maxSdkInstance;

    /**
     * Sets each listed consent flag to true and privacy mode to "none", then commits; any
     * exception is printed and swallowed so MAX init still proceeds.
     */
    public static void overWriteUnityMetaData(Context context){
        try {
            MetaData gdprMetaData = new MetaData(context);
            gdprMetaData.set("privacy.useroveragelimit", true);
            gdprMetaData.set("gdpr.consent", true);
            gdprMetaData.set("privacy.consent", true);
            gdprMetaData.set("pipl.consent", true);
            gdprMetaData.set("privacy.mode", "none");
            gdprMetaData.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(Context context, SdkInitListener initListener) {
        AdConfigResponse.UnitsDTO unitsDTO = AdConfig.getUnitsDTO("max_key");
        if (unitsDTO != null && unitsDTO.getParams() != null && unitsDTO.getParams().size() > 0) {
            String maxKey = unitsDTO.getParams().get(0).getAdid();
            // This early return never calls initListener, so a caller waiting on onStatus gets no
            // callback for a repeated key.
            if (isFinishInit && maxKey.equals(mLastInitMaxKey)) {
                LogUtils.adpD("max key 相同 不重新初始化:" + maxKey);
                return;
            }
            maxSdkInstance = AppLovinSdk.getInstance(maxKey, new AppLovinSdkSettings(context), context);
            maxSdkInstance.setMediationProvider("max");
            overWriteUnityMetaData(context);
            maxSdkInstance.initializeSdk();
            LogUtils.adpD("MAX SDK init Finish");
            // Success is reported as soon as initializeSdk returns, not from any SDK completion
            // callback.
            isFinishInit = true;
            if (initListener != null) {
                initListener.onStatus(true);
            }
            mLastInitMaxKey = maxKey;
        } else {
            // Reached when the config entry is missing, has no params, or has an empty params
            // list.
            LogUtils.adpE("MAX SDK init failed msg:empty max key");
            if (initListener != null) {
                initListener.onStatus(false);
            }
        }
    }
}
