/*
 * find walks an object's declared fields, superclass fields included, recursively until it meets a
 * Google Mobile Ads AdValue. It copies that value into the SDK's own AdValue type.
 */
package com.sv.utils;

import com.sv.entity.AdValue;

import java.lang.reflect.Field;

/**
 * 从 AdMob 广告对象的字段中找出其 AdValue（收益），找不到返回 null
 */
public class AdmobAdValueUtils {

    public static AdValue findAdValue(Object gmaAd) {
        return find(gmaAd, 1);
    }

    /** 在对象及其字段（深度 depth）中查找 com.google.android.gms.ads.AdValue */
    static AdValue find(Object target, int depth) {
        if (target == null || depth < 0) {
            return null;
        }
        if (target instanceof com.google.android.gms.ads.AdValue) {
            com.google.android.gms.ads.AdValue value = (com.google.android.gms.ads.AdValue) target;
            return new AdValue(value.getPrecisionType(), value.getPrecisionType(), value.getCurrencyCode(), value.getValueMicros());
        }
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Primitive fields cannot hold an AdValue and are skipped. Reference fields are
                // searched, and the first match found wins.
                if (field.getType().isPrimitive()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    AdValue found = find(field.get(target), depth - 1);
                    if (found != null) {
                        return found;
                    }
                } catch (Exception ignored) {
                    // inaccessible field
                }
            }
        }
        return null;
    }
}
