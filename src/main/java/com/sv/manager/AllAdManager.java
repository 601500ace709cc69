/*
 * Keeps a static registry of ad managers and, when a flag is set and a current activity exists,
 * loads every registered fullscreen and native manager in one pass. Callers register managers with
 * addAdManager and arm the pass with setNeedLoadTag(true) before calling loadAllAd.
 */
package com.sv.manager;

import android.app.Activity;

import com.google.firebase.c;
import com.sv.core.SdkHelper;
import com.sv.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class AllAdManager {
    private static final List<BaseAdManager> mAdManagerList = new ArrayList<>();
    private static boolean mIsNeedLoad = false;

    public static void loadAllAd() {
        LogUtils.d("ready load AllAdManager");
        Activity activity = SdkHelper.getInBackMoitor().getCurrentActivity();
        if (activity != null) {
            // The flag is cleared before loading, so each arming allows one pass; with no current
            // activity the flag stays set and a later call retries.
            if (mIsNeedLoad) {
                mIsNeedLoad = false;
                LogUtils.d("start load AllAdManager");
                for (BaseAdManager baseAdManager : mAdManagerList) {

                    // Registered managers of any other type are skipped.
                    if (baseAdManager instanceof AdFullscreenManager) {
                        ((AdFullscreenManager) baseAdManager).load(activity, new c(13));
                    } else if (baseAdManager instanceof AdNativeManager) {
                        ((AdNativeManager) baseAdManager).load(activity, new c(14));
                    }
                }
            }

        }
    }

    public static void setNeedLoadTag(boolean isNeedLoad) {
        mIsNeedLoad = isNeedLoad;
    }

    public static void addAdManager(BaseAdManager baseAdManager) {
        // There is no duplicate check, so a manager added twice is loaded twice.
        mAdManagerList.add(baseAdManager);
    }

    public static void onLoadFailed(boolean b) {
    }

    public static void onLoadResult(boolean b) {
    }
}
