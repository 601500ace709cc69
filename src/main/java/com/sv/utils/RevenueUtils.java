package com.sv.utils;

import android.os.Bundle;

import java.math.BigDecimal;

/**
 * 广告收益记录：累计收益达到 0.01 时上报 NAME_001 事件；按广告位记录最近的最高单次收益
 */
public class RevenueUtils {
    /** 累计收益事件名，由应用设置 */
    public static String NAME_001 = "total_revenue_001";

    private static final double THRESHOLD_001 = 0.01;
    private static final String KEY_TOTAL = "revenue_total_001";
    private static final String KEY_HIGHEST = "revenue_highest_";

    /**
     * Adds to the persisted running total. For example, a stored 0.004 plus 0.007 gives 0.011,
     * which reaches 0.01, so an event with value 0.011 is logged and the total restarts at 0.
     * Synchronized so two concurrent adds cannot both read the old total.
     */
    public static synchronized void addRevenue(double revenue) {
        double total = Double.parseDouble(SpUtils.getString(KEY_TOTAL, "0")) + revenue;
        if (total >= THRESHOLD_001) {
            Bundle bundle = new Bundle();
            bundle.putDouble("value", total);
            bundle.putString("currency", "USD");
            AdSdkEventUtils.log(NAME_001, bundle);
            total = 0;
        }
        SpUtils.putString(KEY_TOTAL, String.valueOf(total));
    }

    public static void recordHighestRevenueByAuid(String auid, double revenue) {
        // Only a strictly larger revenue replaces the stored one. Because the default is 0, a
        // revenue of 0 or less is never written.
        if (revenue > getLastHighestRevenueByAuid(auid)) {
            SpUtils.putString(KEY_HIGHEST + auid, String.valueOf(revenue));
        }
    }

    public static double getLastHighestRevenueByAuid(String auid) {
        return ConvertUtils.string2Double(SpUtils.getString(KEY_HIGHEST + auid, "0"));
    }

    /** 最高收益换算成 eCPM（千次展示收益） */
    public static BigDecimal getLastHighestEcpmByAuid(String auid) {
        // Revenue per impression times 1000: for example, 0.0025 gives 2.5.
        return BigDecimal.valueOf(getLastHighestRevenueByAuid(auid)).multiply(BigDecimal.valueOf(1000));
    }
}
