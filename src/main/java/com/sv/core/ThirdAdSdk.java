/*
 * Loads ad network adapters by reflection and initializes them together, reporting one combined
 * result. Platform codes from getPlatList become class names, and instances that extend
 * BaseSdkInit are cached in a static map. Each adapter's init callback bumps a shared counter.
 * When the count reaches the map size, the static listener receives onInit with whether every
 * adapter succeeded.
 */
package com.sv.core;

import android.content.Context;

import com.sv.base.BaseSdkInit;
import com.sv.utils.LogUtils;
import com.sv.utils.PathUtils;
import com.sv.utils.PlatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThirdAdSdk {

    /**
     * Kept across calls, so a later initAdAdapters reuses the same instances and initializes them
     * again.
     */
    private static final Map<Integer, BaseSdkInit> mAdPlatMap = new HashMap<>();

    private static OnThirdSDKListener mOnThirdSDKListener;

    /**
     * 获取所有支持的渠道
     */
    public static List<Integer> getPlatList() {
        List<Integer> list = new ArrayList<>();
        list.add(2);
        list.add(1);
        list.add(3);
        list.add(4);
        list.add(6);
        return list;
    }

    /**
     * 初始化广告渠道
     */
    public static void initAdAdapters(final Context context, OnThirdSDKListener mOnThirdSDKListener) {
        LogUtils.d("start init plat finish:");

        // The listener is static, so a later call replaces it and any round still in progress
        // reports to the newest listener.
        ThirdAdSdk.mOnThirdSDKListener = mOnThirdSDKListener;
        setupAdPlatMap();
        // One-element arrays serve as mutable counters that the lambdas can capture, fresh for
        // each call. If no adapter class was found, the map is empty and onInit is never called.
        int[] initCount = {0};
        boolean[] allSuccess = {true};

        for (Map.Entry<Integer, BaseSdkInit> entry : mAdPlatMap.entrySet()) {
            entry.getValue().init(context, success -> doOnAdapterInit(entry, allSuccess, initCount, success));
        }
    }

    /**
     * 初始化各个SDK渠道的处理逻辑
     */
    public static void doOnAdapterInit(Map.Entry<Integer, BaseSdkInit> entry, boolean[] allSuccess, int[] initCount, boolean success) {
        if (!success) {
            LogUtils.e("init fail plat:" + entry.getKey());
            allSuccess[0] = false;
        }
        // Example: with three adapters of which one fails, the count goes 1, 2, 3, and at 3
        // onInit(false) fires once.
        ++(initCount[0]);
        //全部初始化完成
        if (initCount[0] == mAdPlatMap.size()) {
            LogUtils.d("init plat finish status:" + allSuccess[0]);
            if (mOnThirdSDKListener != null) {
                mOnThirdSDKListener.onInit(allSuccess[0]);
            }
        }
    }

    private static void setupAdPlatMap() {
        // 广告平台匹配
        List<Integer> platList = getPlatList();
        for (Integer plat : platList) {
            // Platforms already cached are skipped, so reflection runs only for ones not yet
            // loaded, including ones that were missing earlier.
            if (mAdPlatMap.containsKey(plat)) continue;
            String refPath = PlatUtils.getRefPathByPlat(plat);
            String initClassName = PathUtils.append(refPath, "Init");
            try {
                LogUtils.d("initClassName:" + initClassName);
                Class<?> initClazz = Class.forName(initClassName);
                Object adInitObject = initClazz.newInstance();
                // A class that exists but does not extend BaseSdkInit is left out of the map
                // without any log.
                if (adInitObject instanceof BaseSdkInit) {
                    mAdPlatMap.put(plat, (BaseSdkInit) adInitObject);
                }
            } catch (ClassNotFoundException e) {
                LogUtils.e("lack of " + initClassName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface OnThirdSDKListener {
        void onInit(Boolean status);
    }
}
