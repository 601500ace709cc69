/*
 * Throttles AdMob ads per ad type. recordShow and recordClick store the current time in SpUtils
 * under a prefix plus the type string, and isLimit reads both back to decide whether that type is
 * held back.
 */
package com.sv.mediation.adapters.admob.utils;

import com.sv.AdSdk;
import com.sv.common.AdType;
import com.sv.core.Config;
import com.sv.utils.SpUtils;

import java.util.Calendar;

public class AdmobLimitUtils {
    public static String ADMOB_SHOW_CHECK = "admob_show_check";
    public static String ADMOB_CLICK_CHECK = "admob_click_check";

    /**
     * An unset value of 0 counts as a new day; otherwise the days match only when both year and
     * day of year agree in the default time zone.
     */
    private static boolean isAnotherDay(long timeCache) {
        if (timeCache == 0) {
            return true;
        }
        Calendar now = Calendar.getInstance();
        Calendar historyCalendar = Calendar.getInstance();
        historyCalendar.setTimeInMillis(timeCache);
        return now.get(Calendar.YEAR) != historyCalendar.get(Calendar.YEAR)
                || now.get(Calendar.DAY_OF_YEAR) - historyCalendar.get(Calendar.DAY_OF_YEAR) != 0;

    }

    public static boolean isLimit(AdType adType) {
        long clickCache = SpUtils.getLong(ADMOB_CLICK_CHECK + adType.getType(), 0);
        long showCache = SpUtils.getLong(ADMOB_SHOW_CHECK + adType.getType(), 0);
        boolean isLimitByClick = false;
        boolean isLimitByShowCap = false;
        // A recorded click blocks the type until the calendar day changes, and only while the
        // config switch is on.
        if (!isAnotherDay(clickCache) && Config.isLimitAdmobClick()) {
            isLimitByClick = true;
        }
        // The B cap is used only when it is nonzero and isPassKOnline is true. Caps are in
        // seconds: with a cap of 30 and a show 10 s ago, showCache is greater than now minus 30000
        // ms, so the type is limited.
        if (Config.admobShowCapB() != 0) {
            if (AdSdk.isPassKOnline()) {
                if (Config.admobShowCapB() != 0) {
                    isLimitByShowCap = showCache > System.currentTimeMillis() - Config.admobShowCapB() * 1000;
                }
            } else {
                if (Config.admobShowCap() != 0L) {
                    isLimitByShowCap = showCache > System.currentTimeMillis() - Config.admobShowCap() * 1000;
                }
            }
        } else if (Config.admobShowCap() != 0L) {
            isLimitByShowCap = showCache > System.currentTimeMillis() - Config.admobShowCap() * 1000;
        }
        return isLimitByShowCap || isLimitByClick;
    }

    public static void recordClick(AdType adType) {
        long currentTimeMillis = System.currentTimeMillis();
        SpUtils.putLong(ADMOB_CLICK_CHECK + adType.getType(), currentTimeMillis);
    }

    public static void recordShow(AdType adType) {
        long currentTimeMillis = System.currentTimeMillis();
        SpUtils.putLong(ADMOB_SHOW_CHECK + adType.getType(), currentTimeMillis);
    }
}
