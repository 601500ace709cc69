/*
 * Reads ad switches from the ad_config JSON stored under SdkHelper.initParams' config key. The
 * JSON is parsed again on every call, so a saved update takes effect on the next read. A missing
 * or broken string becomes an empty object, and each getter then returns its default: judge_init
 * false, expired_time 3600 seconds, eCPM factor 1, repeat-request limit true. The loading time and
 * loading visibility are plain static fields, not config.
 */
package com.sv.core;

import com.sv.base_params.utils.ConfigHelper;
import com.sv.common.AdType;
import com.sv.utils.SpUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 远程广告配置（app/config 的 ad_config）的保存与读取；未配置的开关取默认值
 */
public class Config {
    /** 展示广告前 loading 的时长（毫秒）与是否展示，由 AdSdk.setAdShowParams 设置 */
    public static long showLoadingTime = 2500;
    public static boolean showAdLoading = true;

    private static JSONObject getConfig() {
        String config = SpUtils.getString(SdkHelper.initParams.getConfigKey(), "");
        try {
            return config.isEmpty() ? new JSONObject() : new JSONObject(config);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * 保存 app/config 返回的 data：ad_config 为广告配置，default 为通用配置
     */
    public static boolean saveData(JSONObject data) {
        // Only the ad_config object is required. Without it nothing is stored and false is
        // returned. The default section is optional and is saved separately through ConfigHelper.
        JSONObject adConfig = data == null ? null : data.optJSONObject("ad_config");
        if (adConfig == null) {
            return false;
        }
        // Overwrites the whole stored config, so keys missing from the new reply fall back to
        // their defaults.
        SpUtils.putString(SdkHelper.initParams.getConfigKey(), adConfig.toString());
        JSONObject defaultConfig = data.optJSONObject("default");
        if (defaultConfig != null) {
            ConfigHelper.saveDefaultConfig(defaultConfig);
        }
        return true;
    }

    /**
     * 场景是否展示广告：配置 scenes 中列出的场景按其 display，未列出的场景按 openDefault
     */
    public static boolean showByTag(String scene, Boolean openDefault) {
        JSONArray scenes = getConfig().optJSONArray("scenes");
        for (int i = 0; scenes != null && i < scenes.length(); i++) {
            JSONObject item = scenes.optJSONObject(i);
            // optString gives "" for a missing alias, so such an item only matches an empty scene
            // name. The first match wins, and a missing display counts as true.
            if (item != null && item.optString("alias").equals(scene)) {
                return item.optBoolean("display", true);
            }
        }
        // A null openDefault counts as false.
        return Boolean.TRUE.equals(openDefault);
    }

    /** 平台 SDK 未初始化完成时是否放弃加载 */
    public static boolean isJudgeInit() {
        return getConfig().optBoolean("judge_init", false);
    }

    /** 广告缓存有效期（毫秒） */
    public static long getExpiredTime() {
        // Seconds in config, milliseconds out: the default 3600 becomes 3,600,000 ms.
        return getConfig().optLong("expired_time", 3600) * 1000;
    }

    public static long getLoadingTime() {
        return showLoadingTime;
    }

    public static boolean isShowLoading() {
        return showAdLoading;
    }

    public static boolean getMaxDynamicBidsSwitch() {
        return getConfig().optBoolean("max_dynamic_bids_switch", false);
    }

    /** 非 Bigo 全屏广告的 eCPM 系数 */
    public static double getBigoCap() {
        return getConfig().optDouble("bigo_cap", 1);
    }

    /** Banner 等待全部平台返回的最长时间（秒），0 为不限 */
    public static long bannerOverTime() {
        return getConfig().optLong("banner_over_time", 0);
    }

    /** AdMob 两次展示的最小间隔（秒） */
    public static long admobShowCap() {
        return getConfig().optLong("admob_show_cap", 0);
    }

    public static long admobShowCapB() {
        return getConfig().optLong("admob_show_cap_b", 0);
    }

    public static boolean isLimitAdmobClick() {
        return getConfig().optBoolean("limit_admob_click", false);
    }

    /** 500 毫秒内同一场景的重复请求是否忽略 */
    public static boolean isLimitRepeatRequest() {
        return getConfig().optBoolean("limit_repeat_request", true);
    }

    public static boolean isUploadSpAction() {
        return getConfig().optBoolean("upload_sp_action", false);
    }

    /** 同类全屏广告两次展示的最小间隔（秒） */
    public static long fullCap(AdType adType) {
        JSONObject caps = getConfig().optJSONObject("full_cap");
        // The key is the type's alias, for example "interstitial" for INTERSTITIAL. A missing
        // full_cap object or alias means 0, which is no cap.
        return caps == null ? 0 : caps.optLong(adType.getAlias(), 0);
    }
}
