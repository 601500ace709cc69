/*
 * Initializes the BIGO ads SDK with the first ad id listed under the "bigo_key" unit and reports
 * the outcome through the listener. GDPR consent is taken from stored consent and CCPA is set to
 * true before initializing. A static finish flag and the last key used let a repeat call with the
 * same key return early.
 */
package com.sv.mediation.adapters.bigo;

import android.content.Context;

import com.sv.base.BaseSdkInit;
import com.sv.core.AdConfig;
import com.sv.entity.AdConfigResponse;
import com.sv.utils.ConsentUtils;
import com.sv.utils.LogUtils;
import com.sv.utils.PackageUtils;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.ConsentOptions;

public class Init implements BaseSdkInit {

    /**
     * Set only inside the SDK completion callback, so it stays false while initialization is still
     * in flight.
     */
    public static boolean isFinishInit = false;
    private static String mLastInitBigoKey = "";

    @Override
    public void init(Context context, SdkInitListener listener) {
        AdConfigResponse.UnitsDTO unitsDTO = AdConfig.getUnitsDTO("bigo_key");
        if (unitsDTO != null && unitsDTO.getParams() != null && unitsDTO.getParams().size() > 0) {
            String adid = unitsDTO.getParams().get(0).getAdid();
            // The early return needs both a completed initialization and the same key, so a call
            // made before the callback fires initializes again.
            if (isFinishInit && adid.equals(mLastInitBigoKey)) {
                LogUtils.adpD("BIGO key 相同 不重新初始化:" + adid);
                return;
            }
            BigoAdSdk.setUserConsent(context, ConsentOptions.GDPR, ConsentUtils.hasConsent(context));
            BigoAdSdk.setUserConsent(context, ConsentOptions.CCPA, true);
            sg.bigo.ads.api.AdConfig adConfig;
            adConfig = new sg.bigo.ads.api.AdConfig.Builder()
                    .setAppId(adid)
                    .setDebug(PackageUtils.isDebug(context))
                    .build();
            BigoAdSdk.initialize(context, adConfig, () -> {
                LogUtils.adpD("BIGO SDK init Finish");
                isFinishInit = true;
                if (listener != null) {
                    listener.onStatus(true);
                }
            });
            // Recorded right after the initialize call and before completion, which is why the
            // check above also needs the finish flag.
            mLastInitBigoKey = adid;
        } else {
            // A missing unit, null params or an empty params list all end here and report false.
            LogUtils.adpE("BIGO SDK init failed msg:empty BIGO key");
            if (listener != null) {
                listener.onStatus(false);
            }
        }
    }
}
