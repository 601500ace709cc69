/*
 * Last show times are kept in preferences per type number. With a 30-second cap, a show 20 seconds
 * after the last one fails the check; a cap of 0 or less always passes.
 */
package com.sv.utils;

import com.sv.common.AdType;
import com.sv.core.Config;

/**
 * 全屏广告展示间隔（配置 full_cap，秒）
 */
public class FullCapUtils {
    private static final String KEY_LAST_SHOW = "full_cap_last_show_";

    public static boolean isPassFullCap(AdType adType) {
        long cap = Config.fullCap(adType);
        return cap <= 0 || System.currentTimeMillis() - SpUtils.getLong(KEY_LAST_SHOW + adType.getType(), 0) >= cap * 1000;
    }

    public static void recordShowTime(AdType adType) {
        SpUtils.putLong(KEY_LAST_SHOW + adType.getType(), System.currentTimeMillis());
    }
}
