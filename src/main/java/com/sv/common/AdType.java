/*
 * Maps the numeric ad type from config to an enum value. The alias string is the key looked up in
 * the full_cap config.
 */
package com.sv.common;

/**
 * 广告类型；type 即配置中 params.type 的取值
 */
public enum AdType {
    BANNER(1, "banner"),
    NATIVE(2, "native"),
    REWARD_VIDEO(3, "reward_video"),
    INTERSTITIAL(4, "interstitial"),
    OPEN(5, "open"),
    REWARDED_INTERSTITIAL(6, "rewarded_interstitial");

    private final int type;
    private final String alias;

    AdType(int type, String alias) {
        this.type = type;
        this.alias = alias;
    }

    public int getType() {
        return type;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * Linear search over the six values. An unknown number returns null, which
     * AdAdapterFactory.create logs before returning a null adapter.
     */
    public static AdType getAdType(int type) {
        for (AdType adType : values()) {
            if (adType.type == type) {
                return adType;
            }
        }
        return null;
    }
}
