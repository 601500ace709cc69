/*
 * Turns a platform number into the adapter package that AdAdapterFactory loads from, and into a
 * display name for the source. Platforms 1 and 5 share both.
 */
package com.sv.utils;

/**
 * 广告平台编号：1 AdMob、2 Max、3 Bigo、4 Meta、5 AdMob（聚合）、6 Mintegral
 */
public class PlatUtils {
    private static final String ADAPTERS = "com.sv.mediation.adapters.";

    /** 平台适配器所在的包 */
    public static String getRefPathByPlat(Integer plat) {
        // plat is unboxed by the switch, so null throws a NullPointerException. Unlisted numbers,
        // such as 7, give com.sv.mediation.adapters.unknown.
        switch (plat) {
            case 1:
            case 5:
                return ADAPTERS + "admob";
            case 2:
                return ADAPTERS + "max";
            case 3:
                return ADAPTERS + "bigo";
            case 4:
                return ADAPTERS + "meta";
            case 6:
                return ADAPTERS + "mtg";
            default:
                return ADAPTERS + "unknown";
        }
    }

    /**
     * Uses the same numbering as getRefPathByPlat, so a new platform needs a case in both
     * switches.
     */
    public static String getMedSource(int plat) {
        switch (plat) {
            case 1:
            case 5:
                return "AdMob";
            case 2:
                return "Max";
            case 3:
                return "Bigo";
            case 4:
                return "Meta";
            case 6:
                return "Mintegral";
            default:
                return "unknown";
        }
    }
}
