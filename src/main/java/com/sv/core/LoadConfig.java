/*
 * Reads per-ad-unit settings from a JSON string that SpUtils stores under the key taken from
 * SdkHelper.initParams. It also keeps a stored boolean under the xss key. canShow combines that
 * flag with the unit's display setting, while getBoolean and getInt fall back to the caller's
 * default whenever the config, the unit or the key is absent.
 */
package com.sv.core;

import android.text.TextUtils;

import com.sv.utils.SpUtils;

import org.json.JSONObject;

/**
 * Description: 各种配置逻辑
 */
public class LoadConfig {
    private static final String SHOW_INTERVAL = "show_interval";
    private static final String CLICK_INTERVAL = "click_interval";
    private static final String SHOW_COUNT = "show_count";
    private static final String DISPLAY = "display";
    private static final String XSS = "xss";
    private static final String MAX_BL = "werw";
    private static final String MAX_BSC = "o6ytt";
    private static final String MAX_BC = "ky6rt";
    public static int admobInterShowCount;
    public static int ADMOB_A = 200;


    public static boolean isSub() {
        return SpUtils.getBoolean(XSS, false);
    }

    public static void saveSub(boolean isSub) {
        SpUtils.putBoolean(XSS, isSub);
    }


    /**
     * Parses the whole stored string again on every call and returns its "ad_unit" object. An
     * empty string, a missing "ad_unit" or a parse error each give an empty object instead.
     */
    private static JSONObject getAdConfig() {
        String adConfigStr = SpUtils.getString(SdkHelper.initParams.getConfigKey(), "");
        if (TextUtils.isEmpty(adConfigStr)) {
            return new JSONObject();
        }
        try {
            JSONObject data = new JSONObject(adConfigStr).optJSONObject("ad_unit");
            if (data == null) {
                return  new JSONObject();
            }
            return data;
        } catch (Exception e) { e.printStackTrace(); }
        return new JSONObject();
    }

    /**
     * Returns null when the unit ID has no object under ad_unit, because optJSONObject gives null
     * for a missing or non-object value. The two getters below turn that null into the default.
     */
    private static JSONObject getConfigByID(String mAdUnitId) {
        JSONObject jsb = getAdConfig();
        if (jsb == null) return new JSONObject();
        return jsb.optJSONObject(mAdUnitId);
    }

    /**
     * Example: with {"ad_unit":{"u1":{"display":false}}} stored, getBoolean("u1","display",true)
     * returns false, while "u2" has no entry and returns true.
     */
    public static boolean getBoolean(String mAdUnitId, String key, boolean defB){
        JSONObject config = getConfigByID(mAdUnitId);
        if (config == null) {
            return defB;
        }
        return config.optBoolean(key, defB);
    }
    public static int getInt(String mAdUnitId, String key, int defB){
        JSONObject config = getConfigByID(mAdUnitId);
        if (config == null) {
            return defB;
        }
        return config.optInt(key, defB);
    }

    /**
     * 判断广告是否应该显示的核心方法
     * @param mAdUnitId 广告唯一ID（对应广告位ID）
     * @return true: 显示广告; false: 禁止显示广告
     */
    public static boolean canShow(String mAdUnitId) {
        return canShow(mAdUnitId, false);
    }


    /**
     * @param ignoreXss true 忽略xss为1判断
     * 判断广告是否应该显示
     */
    public static boolean canShow(String mAdUnitId, boolean ignoreXss) {
        // The flag check runs first, so with the flag set every unit is hidden unless ignoreXss is
        // true. A null ID is rejected before lookup, and a unit without a display key shows by
        // default.
        if (isSub() && !ignoreXss) return false;
        if (mAdUnitId == null) return false;
        return getBoolean(mAdUnitId, DISPLAY, true);
    }
}
