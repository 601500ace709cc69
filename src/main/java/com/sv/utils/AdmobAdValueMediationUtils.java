/*
 * Searches two field levels deep instead of one; adUnitId is only logged and plays no part in
 * finding the value.
 */
package com.sv.utils;

import com.sv.entity.AdValue;

/**
 * AdMob 作为聚合时，AdValue 在广告对象内部的代理对象中，多找一层
 */
public class AdmobAdValueMediationUtils {

    public static AdValue findAdValueWithAgent(Object gmaAd, String adUnitId) {
        LogUtils.d("find ad value of " + adUnitId);
        return AdmobAdValueUtils.find(gmaAd, 2);
    }
}
