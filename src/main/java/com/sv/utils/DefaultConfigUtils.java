package com.sv.utils;

/**
 * 应用内置的默认广告配置，远程配置未到时使用
 */
public class DefaultConfigUtils {
    private static final String KEY_DEFAULT_AD_CONFIG = "default_ad_config";

    /**
     * A null config is stored as empty, which AdConfig.findUnit treats as no config and answers
     * with null.
     */
    public static void saveDefaultAdConfig(String config) {
        SpUtils.putString(KEY_DEFAULT_AD_CONFIG, config == null ? "" : config);
    }

    public static String getDefaultAdConfig() {
        return SpUtils.getString(KEY_DEFAULT_AD_CONFIG, "");
    }
}
