/*
 * Resolves one ad unit's settings by auid. It first parses the remote config stored under
 * SdkHelper.initParams' config key. If that yields no matching unit, it parses the built-in
 * default config from DefaultConfigUtils.
 */
package com.sv.core;

import com.blankj.utilcode.util.GsonUtils;
import com.sv.entity.AdConfigResponse;
import com.sv.utils.DefaultConfigUtils;
import com.sv.utils.SpUtils;

/**
 * 广告位配置：远程 ad_config 中有该广告位时用它，否则用应用内置的默认配置
 */
public class AdConfig {

    /**
     * Empty input, a parse error or a response without units each return null, which makes
     * getUnitsDTO fall back. Otherwise the first unit whose auid equals the argument wins.
     */
    private static AdConfigResponse.UnitsDTO findUnit(String config, String auid) {
        if (config == null || config.isEmpty()) {
            return null;
        }
        try {
            AdConfigResponse response = GsonUtils.fromJson(config, AdConfigResponse.class);
            if (response == null || response.getUnits() == null) {
                return null;
            }
            for (AdConfigResponse.UnitsDTO unit : response.getUnits()) {
                // A null auid throws here, is caught, and also ends in null.
                if (auid.equals(unit.getAuid())) {
                    return unit;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static AdConfigResponse.UnitsDTO getUnitsDTO(String auid) {
        AdConfigResponse.UnitsDTO unit = findUnit(SpUtils.getString(SdkHelper.initParams.getConfigKey(), ""), auid);
        return unit != null ? unit : findUnit(DefaultConfigUtils.getDefaultAdConfig(), auid);
    }
}
