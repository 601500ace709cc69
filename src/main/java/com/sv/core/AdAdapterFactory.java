/*
 * Each create method passes a fixed constructor signature and its arguments to create. create
 * resolves the type number to an AdType and joins the platform package from PlatUtils with the
 * class name from className. It then calls that constructor by reflection, and callers cast the
 * result to the interface they expect. For example, type 4 on platform 1 looks up
 * com.sv.mediation.adapters.admob.Interstitial.
 */
package com.sv.core;

import android.widget.FrameLayout;

import com.sv.base.BaseBanner;
import com.sv.base.BaseFullScreen;
import com.sv.base.BaseNative;
import com.sv.common.AdType;
import com.sv.utils.LogUtils;
import com.sv.utils.PathUtils;
import com.sv.utils.PlatUtils;

/**
 * 按平台和广告类型创建适配器：com.sv.mediation.adapters.&lt;平台&gt;.&lt;类型类名&gt;，缺少的组合返回 null
 */
public class AdAdapterFactory {

    /**
     * NATIVE and any other value fall to "Native". The banner and native factories pass fixed
     * types, so only createFullScreen reaches the full-screen branches.
     */
    private static String className(AdType type) {
        switch (type) {
            case INTERSTITIAL:
                return "Interstitial";
            case OPEN:
                return "Open";
            case REWARD_VIDEO:
                return "Reward";
            case REWARDED_INTERSTITIAL:
                return "RewardInter";
            case BANNER:
                return "Banner";
            default:
                return "Native";
        }
    }

    private static Object create(int type, int plat, Class<?>[] paramTypes, Object... args) {
        AdType adType = AdType.getAdType(type);
        if (adType == null) {
            LogUtils.e("unknown ad type " + type);
            return null;
        }
        String name = PathUtils.append(PlatUtils.getRefPathByPlat(plat), className(adType));
        try {
            // The constructor must match paramTypes exactly, primitives included (int.class,
            // boolean.class). A missing class is logged as "lack of". A missing or throwing
            // constructor prints its stack trace. In every failure case the result is null.
            return Class.forName(name).getConstructor(paramTypes).newInstance(args);
        } catch (ClassNotFoundException e) {
            LogUtils.e("lack of " + name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static BaseFullScreen createFullScreen(String adid, int loadingResId, int type, int plat, boolean isForce) {
        // The type number both selects the class and is passed on to its constructor.
        return (BaseFullScreen) create(type, plat, new Class<?>[]{String.class, int.class, int.class, boolean.class},
                adid, loadingResId, type, isForce);
    }

    public static BaseBanner createBanner(String adid, FrameLayout container, int plat, boolean isTest) {
        return (BaseBanner) create(AdType.BANNER.getType(), plat, new Class<?>[]{String.class, FrameLayout.class, boolean.class},
                adid, container, isTest);
    }

    public static BaseNative createNative(String adid, int type, int plat) {
        // The class is always the platform's Native one; the type argument is only forwarded to
        // the constructor.
        return (BaseNative) create(AdType.NATIVE.getType(), plat, new Class<?>[]{String.class, int.class}, adid, type);
    }
}
