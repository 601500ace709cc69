/*
 * Loads and shows native ads for one ad unit, keeping one container per ad id in the shared
 * allCacheAdMap. load walks the configured params in order, creating and caching an adapter when
 * none exists and reloading any ad that is not ready or is expired, then reports one combined
 * result to its listener. show checks the scene gate, picks a best and a second candidate from the
 * cached native ads, sends bid win and loss notices to Bigo ads, reloads stale entries, and shows
 * the best one in the given layout.
 */
package com.sv.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.sv.base.BaseNative;
import com.sv.base.plat.BaseBigoAd;
import com.sv.common.AdType;
import com.sv.core.AdAdapterFactory;
import com.sv.core.AdConfig;
import com.sv.core.Config;
import com.sv.core.LoadConfig;
import com.sv.core.SdkHelper;
import com.sv.entity.AdConfigResponse;
import com.sv.entity.AdLogParams;
import com.sv.manager.container.BaseAdContainer;
import com.sv.utils.AdSdkEventUtils;
import com.sv.utils.LogUtils;
import com.sv.utils.PlatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * AdNativeManager
 * <p>
 * 原生广告的加载与展示管理器，负责所有原生广告位的加载逻辑的统一缓存与展示控制。
 * 支持多广告源加载、竞价比价逻辑、展示结果回调等。
 */
public class AdNativeManager extends BaseAdManager<BaseAdContainer<BaseNative>> {
    /**
     * 构造方法
     *
     * @param auid 广告位 ID
     */
    public AdNativeManager(String auid) {
        super(auid);
        // Registers the new manager with AllAdManager as soon as it is built.
        AllAdManager.addAdManager(this);
    }

    /**
     * 根据广告位对应的 Unit 配置，从全局缓存中获取当前广告位可用的原生广告列表。
     *
     * @param unitsDTO 广告位配置
     * @return 缓存中的 BaseNative 广告容器列表
     */
    private List<BaseAdContainer<BaseNative>> getListByCache(AdConfigResponse.UnitsDTO unitsDTO) {
        // The result follows the order of the configured params. Ids with no cached container, or
        // whose ad is not a BaseNative, are skipped, so the list can be empty.
        List<BaseAdContainer<BaseNative>> adNatives = new ArrayList<>();
        for (AdConfigResponse.UnitsDTO.ParamsDTO bean : unitsDTO.getParams()) {
            BaseAdContainer<BaseNative> baseAdContainer = allCacheAdMap.get(bean.getAdid());
            if (baseAdContainer != null && (baseAdContainer.getAd() instanceof BaseNative)) {
                adNatives.add(baseAdContainer);
            }
        }
        return adNatives;
    }

    /**
     * 加载当前广告位下未就绪或已过期的原生广告。
     *
     * @param context  上下文
     * @param listener 加载结果回调
     */
    public void load(Context context, BaseNative.NativeLoadListener listener) {
        AdConfigResponse.UnitsDTO unitsDTO = AdConfig.getUnitsDTO(mAuid);
        // These two atomics are shared by every per-ad callback below. They make sure success is
        // reported at most once, and failure only when the fail count reaches the number of
        // params.
        AtomicBoolean loadSucc = new AtomicBoolean(false);
        AtomicInteger loadFail = new AtomicInteger();
        if (unitsDTO != null) {
            for (AdConfigResponse.UnitsDTO.ParamsDTO bean : unitsDTO.getParams()) {
                String adid = bean.getAdid();
                BaseAdContainer<BaseNative> baseAdContainer;
                // An existing container is reused so that each ad id keeps a single ad instance
                // across managers and calls.
                if (allCacheAdMap.containsKey(adid)) {
                    baseAdContainer = allCacheAdMap.get(adid);
                } else {
                    baseAdContainer = new BaseAdContainer<>();
                    // A type or plat that is not numeric makes parseInt throw here, before
                    // anything is cached for this id.
                    BaseNative baseNative = AdAdapterFactory.createNative(bean.getAdid(), Integer.parseInt(bean.getType()), Integer.parseInt(bean.getPlat()));
                    baseAdContainer.setAd(baseNative);
                    allCacheAdMap.put(adid, baseAdContainer);
                }
                // Params are applied again on every load, including to containers that were
                // already cached.
                this.setParams(baseAdContainer, bean);

                // The factory can return null. That entry counts as a failure, and if every entry
                // fails, loaded(false) is reported, for example when 2 of 2 params yield no
                // adapter.
                if (baseAdContainer.getAd() == null) {
                    loadFail.getAndIncrement();
                    if (loadFail.get() == unitsDTO.getParams().size() && listener != null) {
                        listener.loaded(false);
                    }
                    continue;
                }
                if (baseAdContainer.getAd() != null) {
                    // This condition comes down to the ad not being ready or being expired.
                    if (!baseAdContainer.getAd().isReady() || (baseAdContainer.getAd().isReady() && baseAdContainer.getAd().isExpired())) {
                        baseAdContainer.getAd().setAuid(mAuid);
                        baseAdContainer.getAd().load(context, new BaseNative.NativeLoadListener() {
                            @Override
                            public void loaded(boolean isSucc) {
                                if (isSucc) {
                                    // Only the first successful ad triggers loaded(true). Later
                                    // successes only keep their ads warm in the cache.
                                    if (!loadSucc.get()) {
                                        if (listener != null) {
                                            listener.loaded(true);
                                        }
                                        loadSucc.set(true);
                                    }
                                } else {
                                    loadFail.getAndIncrement();
                                    // Ads that are already ready never increase loadFail, so
                                    // loaded(false) fires only when every entry has failed.
                                    if (loadFail.get() == unitsDTO.getParams().size()) {
                                        if (listener != null) {
                                            listener.loaded(false);
                                        }
                                    }
                                }
                            }
                        });
                    } else if (!loadSucc.get()) {
                        if (listener != null) {
                            listener.loaded(true);
                        }
                        loadSucc.set(true);
                    }
                }
            }
        } else if (listener != null) {
            // With no unit config for this auid, the load fails at once.
            listener.loaded(false);
        }
    }


    /**
     * 展示原生广告，按配置竞价获取最优广告并展示
     *
     * @param screenMap 传给广告展示的参数映射
     * @param sceneTag  场景标识
     * @param isRemote  传给 showByTag 与广告展示的标记
     * @param adLayout  广告容器
     * @param listener  展示回调
     */
    @SuppressLint("WrongConstant")
    public void show(Map<Integer, Integer> screenMap, String sceneTag, Boolean isRemote, FrameLayout adLayout, BaseNative.NativeListener listener) {
        // Ads are requested only when the scene tag allows it and LoadConfig.isSub() is false.
        // Otherwise the else branch hides the layout.
        if (Config.showByTag(sceneTag, isRemote) && !LoadConfig.isSub()) {
            AdSdkEventUtils.log("adRequest", new AdLogParams.Builder().setSceneAlias(sceneTag).setAdTypeAlias(AdType.NATIVE.getAlias()).setAdType(AdType.NATIVE.getType()).build().toBundle());
            AdConfigResponse.UnitsDTO unitsDTO = AdConfig.getUnitsDTO(mAuid);
            if (unitsDTO != null) {
                List<BaseAdContainer<BaseNative>> adNativeListCache = getListByCache(unitsDTO);

                // A non-numeric strategy string makes valueOf throw here.
                Integer strategy = Integer.valueOf(unitsDTO.getStrategy());
                BaseAdContainer<BaseNative> adNativeBaseAdContainer = getBestAd(strategy, adNativeListCache, null);
                // Passing the first pick as the third argument asks getBestAd for a second
                // candidate. The bid notices below compare it with the first pick.
                BaseAdContainer<BaseNative> adNecessaryBaseAdContainer = getBestAd(strategy, adNativeListCache, adNativeBaseAdContainer);
                if (adNativeBaseAdContainer != null && adNativeBaseAdContainer.getAd() != null) {
                    // Win and loss notices are sent only when the chosen ad's revenue is below
                    // 100. Each one carries the other candidate's ecpm and ad source.
                    if (adNativeBaseAdContainer.getAd().getRevenue() < 100) {
                        if (adNecessaryBaseAdContainer != null && adNecessaryBaseAdContainer.getAd() != null) {
                            if (adNativeBaseAdContainer.getAd() instanceof BaseBigoAd) {
                                ((BaseBigoAd) adNativeBaseAdContainer.getAd()).notifyWin(adNecessaryBaseAdContainer.getEcpm(), adNecessaryBaseAdContainer.getAd().getAdSource());
                            }
                            if (adNecessaryBaseAdContainer.getAd() instanceof BaseBigoAd) {
                                ((BaseBigoAd) adNecessaryBaseAdContainer.getAd()).notifyLoss(adNativeBaseAdContainer.getEcpm(), adNativeBaseAdContainer.getAd().getAdSource());
                            }
                        }
                    }
                    // 当前广告实例为过期或未就绪，则重新加载最新实例
                    for (BaseAdContainer<BaseNative> adNativeBaseAdContainer1 : adNativeListCache) {
                        // Every cached entry that is stale is reloaded with no listener, using the
                        // layout's context, so later shows have fresh ads.
                        if (adNativeBaseAdContainer1.getAd().isExpired() || !adNativeBaseAdContainer1.getAd().isReady()) {
                            adNativeBaseAdContainer1.getAd().load(adLayout.getContext(), null);
                        }
                    }
                    AdType adType = AdType.getAdType(adNativeBaseAdContainer.getAdType());

                    AdSdkEventUtils.log("bidWin", new AdLogParams.Builder().setAdId(adNativeBaseAdContainer.getAdid()).setAdType(adType.getType()).setAdTypeAlias(adType.getAlias()).setMedSource(PlatUtils.getMedSource(adNativeBaseAdContainer.getPlatType())).setSceneAlias(sceneTag).setGgFillRevenue(adNativeBaseAdContainer.getEcpm()).build().toBundle());
                    // The auid is set again before showing, because a cached ad may have been last
                    // used by another unit.
                    adNativeBaseAdContainer.getAd().setAuid(mAuid);
                    adNativeBaseAdContainer.getAd().show(screenMap, sceneTag, isRemote, adLayout, listener);
                } else {
                    // When no ad can be picked, a background load is started on the current
                    // activity, if there is one, and the show is reported as failed.
                    Activity activity = SdkHelper.getInBackMoitor().getCurrentActivity();
                    if (activity != null) {
                        load(activity, null);
                    }
                    if (listener != null) {
                        listener.onDisplayed(false);
                    }
                }
            } else if (listener != null) {
                listener.onDisplayed(false);
            }
        } else {
            if (listener != null) {
                // A scene that is turned off is reported as displayed(true), not as a failure, and
                // the layout is collapsed with GONE.
                listener.onDisplayed(true);
            }
            adLayout.setVisibility(View.GONE);
            LogUtils.d("Native Ad :" + sceneTag + "close by Tag or isSub");
        }
    }
}
