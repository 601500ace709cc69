/*
 * Initializes the MBridge SDK from the configured "mtg_key" unit, whose adid packs a placement and
 * an ad unit joined by an underscore, applies the user's consent to the SDK's privacy settings,
 * and reports the result to the listener. Static fields record whether init has run and with which
 * key, so a later call with the same key reports success without re-initializing, while a changed
 * key initializes again.
 */
package com.sv.mediation.adapters.mtg;

import android.content.Context;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.sv.base.BaseSdkInit;
import com.sv.core.AdConfig;
import com.sv.entity.AdConfigResponse;
import com.sv.utils.ConsentUtils;
import com.sv.utils.LogUtils;

import java.util.Map;

public class Init implements BaseSdkInit {
    public static boolean isFinishInit = false;
    private static String mLastInitKey = "";

    private void setupParams(Context context, MBridgeSDK mSdk){
        // Consent becomes 1 or 0, and that one value drives all three privacy settings below.
        int consent = ConsentUtils.hasConsent(context) ? 1 : 0;
        mSdk.setUserPrivateInfoType(context, "authority_all_info", consent);
        mSdk.setAllowAcquireIds(consent == 1);

        mSdk.setConsentStatus(context, consent);
    }

    @Override
    public void init(Context context, SdkInitListener listener){

        AdConfigResponse.UnitsDTO unitsDTO = AdConfig.getUnitsDTO("mtg_key");
        if(unitsDTO==null || unitsDTO.getParams().isEmpty()){
            LogUtils.adpE("MTG SDK init failed msg:empty mtg key");
            listener.onStatus(false);
        }else {
            // Only the first param's adid is read; any further params are ignored.
            String mtgKey = unitsDTO.getParams().get(0).getAdid();
            // For example "P1_U9" gives placement "P1" and ad unit "U9"; a key with no underscore
            // or with two underscores fails the length check.
            String[] adidArray = mtgKey.split("_");
            if(adidArray.length!=2){
                listener.onStatus(false);
            }else {
                String adunit = adidArray[1];
                String placement = adidArray[0];
                if(isFinishInit){
                    //已初始化，需要单独判断key变化
                    if(mtgKey.equals(mLastInitKey)){
                        LogUtils.adpD("mtg key 相同 不重新初始化: "+mLastInitKey);
                        listener.onStatus(true);
                        return;
                    }
                }
                MBridgeSDK mSdk = MBridgeSDKFactory.getMBridgeSDK();
                setupParams(context,mSdk);
                Map<String, String> map = mSdk.getMBConfigurationMap(placement, adunit);
                mSdk.init(map, context);

                isFinishInit = true;
                LogUtils.adpD("MTG SDK init "+"Finish");
                listener.onStatus(true);

                // The key is stored only on this path, so a missing or malformed key leaves the
                // previously recorded key in place.
                mLastInitKey = mtgKey;
            }
        }
    }
}
