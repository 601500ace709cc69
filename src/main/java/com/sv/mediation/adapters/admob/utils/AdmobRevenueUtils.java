/*
 * Keeps the latest revenue for each ad unit in SpUtils as a string.
 */
package com.sv.mediation.adapters.admob.utils;

import com.sv.utils.SpUtils;

import unnamed.PathBuilder;

public class AdmobRevenueUtils {

    private static final String SP_NAME_LAST_REVENUE = "last_revenue";

    public static void recordRevenue(double price, String adUnitID) {
        SpUtils.putString(PathBuilder.concat(SP_NAME_LAST_REVENUE, adUnitID), String.valueOf(price));
    }

    public static Double getLastRevenue(String adUnitID) {
        // The key here is the prefix joined to the unit ID by plain concatenation, and 999 is
        // returned when nothing is stored under that key.
        return Double.valueOf(SpUtils.getString(SP_NAME_LAST_REVENUE + adUnitID, "999"));
    }
}
