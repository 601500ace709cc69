/*
 * Loads and shows full-screen ads for one ad unit id, keeping one container per configured ad id
 * in the shared allCacheAdMap. load walks the unit's ad ids, creating or reusing containers and
 * starting loads, and reports one combined result to its callback. show passes a series of gates
 * (repeat request, tag or subscription, frequency cap), picks the best cached ad by the unit's
 * strategy, and reloads every cached ad that is stale or not ready. It then shows the winner,
 * waiting 300 ms first if it had to finish an activity outside the app's package. The static
 * helpers forward show and close calls to a possibly null callback.
 */
package com.sv.manager;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.sv.base.BaseFullScreen;
import com.sv.base.plat.BaseBigoAd;
import com.sv.base_params.utils.ExecutorUtils;
import com.sv.common.AdType;
import com.sv.core.AdAdapterFactory;
import com.sv.core.AdConfig;
import com.sv.core.Config;
import com.sv.core.LoadConfig;
import com.sv.entity.AdConfigResponse;
import com.sv.entity.AdLogParams;
import com.sv.manager.container.BaseAdContainer;
import com.sv.utils.AdMobObject;
import com.sv.utils.AdSdkEventUtils;
import com.sv.utils.FullCapUtils;
import com.sv.utils.FullScreenShowingHelper;
import com.sv.utils.LogUtils;
import com.sv.utils.PlatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class AdFullscreenManager extends BaseAdManager<BaseAdContainer<BaseFullScreen>> {

    /**
     * Passed to the factory when creating ads; in show it alone decides whether subscribed users
     * still get ads, because the show parameter with the same name shadows it.
     */
    private boolean mIsForce;

    private int mLoadingResId;

    private AdType mAdType;

    /**
     * Time and placement of the previous show request, read and overwritten by isCanRequest.
     */
    private long mLastRequestTime;
    private String mLastPlacementName;

    public AdFullscreenManager(String auid, int loadingResId, AdType adType, boolean isForce) {
        super(auid);
        this.mLoadingResId = loadingResId;
        this.mIsForce = isForce;
        this.mAdType = adType;
        // Every instance registers itself in AllAdManager on construction.
        AllAdManager.addAdManager(this);
    }

    public AdFullscreenManager(String auid, int loadingResId, AdType adType) {
        this(auid, loadingResId, adType, false);
    }

    /**
     * Returns true only when an ad is flagged as showing and some activity's class name falls
     * outside the caller's package prefix; it finishes only the first such activity.
     */
    private boolean finishIfShowing(Activity activity) {
        if (!FullScreenShowingHelper.getIsAdShowing()) {
            return false;
        }
        boolean res = false;
        List<Activity> activityList = ActivityUtils.getActivityList();

        String packageName = getAppActivityPath(activity.getClass().getName());
        for (Activity a : activityList) {
            if (!a.getClass().getName().startsWith(packageName)) {
                a.finish();
                res = true;
                LogUtils.d("finish " + a.getClass().getName());
                break;
            }
        }
        return res;
    }


    /**
     * Drops the last two dot-separated segments, e.g. "com.sv.app.ui.MainActivity" gives
     * "com.sv.app.ui" and then "com.sv.app". A name with fewer than two dots makes lastIndexOf
     * return -1, so substring throws.
     */
    public static String getAppActivityPath(String activityName) {
        String packName = activityName.substring(0, activityName.lastIndexOf("."));
        packName = packName.substring(0, packName.lastIndexOf("."));
        return packName;
    }

    /**
     * Keeps config order and skips ids that load has never put in the cache, so every returned
     * container holds a non-null BaseFullScreen.
     */
    private List<BaseAdContainer<BaseFullScreen>> getListByCache(AdConfigResponse.UnitsDTO unitsDTO) {

        List<BaseAdContainer<BaseFullScreen>> baseAdContainers = new ArrayList<>();
        for (AdConfigResponse.UnitsDTO.ParamsDTO params : unitsDTO.getParams()) {
            BaseAdContainer baseAdContainer = allCacheAdMap.get(params.getAdid());
            if (baseAdContainer != null && baseAdContainer.getAd() instanceof BaseFullScreen) {
                baseAdContainers.add(baseAdContainer);
            }
        }
        return baseAdContainers;
    }

    /**
     * The timestamp is updated even on rejection, so steady repeats keep being refused. For the
     * same placement: t=0 accepted, t=300 rejected, t=700 rejected (700-300<500), t=1300 accepted.
     */
    private boolean isCanRequest(String placementName) {
        boolean canRequest;
        if (placementName.equals(mLastPlacementName) && System.currentTimeMillis() - mLastRequestTime < 500) {
            LogUtils.d("FullScreen Ad :" + placementName + " request canceled,cuz repeatedly request in 500ms");
            canRequest = false;
        } else {
            canRequest = true;
        }
        mLastRequestTime = System.currentTimeMillis();
        mLastPlacementName = placementName;
        return canRequest;
    }

    /**
     * isLoaded makes the callback fire at most once. It reports true as soon as any ad is ready or
     * finishes loading, and false only when num reaches the number of ad ids. If the unit lists no
     * ids, the loop never runs and the callback is never called.
     */
    public void load(Activity activity, FullScreenManagerLoadCallBack callBack) {
        AdConfigResponse.UnitsDTO unitsDTO = AdConfig.getUnitsDTO(mAuid);
        AtomicBoolean isLoaded = new AtomicBoolean(false);
        AtomicInteger num = new AtomicInteger();
        if (unitsDTO != null) {
            for (AdConfigResponse.UnitsDTO.ParamsDTO params : unitsDTO.getParams()) {
                BaseAdContainer<BaseFullScreen> baseAdContainer;
                String adId = params.getAdid();
                if (allCacheAdMap.containsKey(adId)) {
                    baseAdContainer = allCacheAdMap.get(adId);
                } else {
                    baseAdContainer = new BaseAdContainer<>();
                    // type and plat must be numeric strings, or parseInt throws
                    // NumberFormatException and the remaining ids are not processed.
                    baseAdContainer.setAd(AdAdapterFactory.createFullScreen(params.getAdid(), mLoadingResId, Integer.parseInt(params.getType()), Integer.parseInt(params.getPlat()), mIsForce));
                    allCacheAdMap.put(adId, baseAdContainer);
                }
                // Runs for cached and newly created containers alike.
                setParams(baseAdContainer, params);
                // An id for which the factory produced no ad counts as a failure toward num.
                if (baseAdContainer.getAd() == null) {
                    num.getAndIncrement();
                    if (num.get() == unitsDTO.getParams().size() && !isLoaded.get()) {
                        if (callBack != null)
                            callBack.loaded(false);
                        isLoaded.set(true);
                    }
                    continue;
                }

                // The condition reduces to ready and not expired. Such an ad reports success
                // without reloading and does not count toward num.
                if (baseAdContainer.getAd().isReady() && (!baseAdContainer.getAd().isReady() || !baseAdContainer.getAd().isExpired())) {
                    if (!isLoaded.get()) {
                        if (callBack != null)
                            callBack.loaded(true);
                        isLoaded.set(true);
                    }
                    continue;
                }

                // The unit id is set on the ad before every load, because one ad id may be shared
                // through the cache.
                baseAdContainer.getAd().setAuid(mAuid);
                baseAdContainer.getAd().load(activity, new BaseFullScreen.FullScreenLoadCallBack() {
                    @Override
                    public void loaded(boolean isLoad) {
                        if (isLoad) {
                            if (!isLoaded.get()) {
                                if (callBack != null)
                                    callBack.loaded(true);
                                isLoaded.set(true);
                            }
                        } else {
                            // Failures may arrive asynchronously from several ads, so the counter
                            // and flag are atomics shared across all callbacks of this load call.
                            num.getAndIncrement();
                            if (num.get() == unitsDTO.getParams().size() && !isLoaded.get()) {
                                if (callBack != null)
                                    callBack.loaded(false);
                                isLoaded.set(true);
                            }
                        }
                    }

                    @Override
                    public void spAction(String path, String startType, String spaction, Object show_time) {
                        logSpAction(path, startType, spaction, show_time);
                    }
                });
            }

        } else {
            if (!isLoaded.get()) {
                if (callBack != null)
                    callBack.loaded(false);
                isLoaded.set(true);
            }
        }
    }

    /**
     * Uploads only when Config allows it, and any exception is swallowed so ad callbacks are not
     * interrupted.
     */
    private void logSpAction(String path, String startType, String spaction, Object show_time) {
        try {
            if (!Config.isUploadSpAction())
                return;
            AdMobObject.logCreative(path, startType, spaction, show_time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(Activity activity, String operation, Boolean mIsForce, FullScreenManagerShowCallBack callBack) {
        // A rejected repeat returns without calling the callback at all.
        if (Config.isLimitRepeatRequest() && !isCanRequest(operation)) {
            return;
        }
        // Tag and subscription rejections report close(true), the same value as a frequency-cap
        // block.
        if (!Config.showByTag(operation, mIsForce) || (LoadConfig.isSub() && !this.mIsForce)) {
            if (callBack != null)
                callBack.close(true);
            LogUtils.d("FullScreen Ad :" + operation + "close by Tag or isSub");
            return;
        }
        AdLogParams logParams = new AdLogParams.Builder().setSceneAlias(operation).setAdTypeAlias(mAdType.getAlias()).setAdType(mAdType.getType()).build();
        // The request event is logged only after the tag gate passes, so capped requests are still
        // counted.
        AdSdkEventUtils.log("adRequest", logParams.toBundle());

        if (!FullCapUtils.isPassFullCap(mAdType)) {
            if (callBack != null)
                callBack.close(true);
            LogUtils.d("FullScreen Ad :" + operation + "block by full cap");
            return;
        }

        AdConfigResponse.UnitsDTO unitsDTO = AdConfig.getUnitsDTO(mAuid);
        if (unitsDTO == null) {
            if (callBack != null)
                callBack.close(false);
            return;
        }
        List<BaseAdContainer<BaseFullScreen>> listByCache = getListByCache(unitsDTO);
        // Strategy must be numeric, or parseInt throws.
        int strategy = Integer.parseInt(unitsDTO.getStrategy());
        BaseAdContainer<BaseFullScreen> baseAdContainer = getBestAd(strategy, listByCache, null);
        // Passing the best container as the exclusion yields the runner-up, or null if there is
        // none.
        BaseAdContainer<BaseFullScreen> otherCanShowAdContainer = getBestAd(strategy, listByCache, baseAdContainer);

        if (baseAdContainer != null && baseAdContainer.getAd() != null) {
            // Win and loss notices are sent only when the winner's revenue is below 100 and a
            // runner-up exists. Each side is notified only if it is a BaseBigoAd.
            if (baseAdContainer.getAd().getRevenue() < 100 && otherCanShowAdContainer != null && otherCanShowAdContainer.getAd() != null) {
                if (baseAdContainer.getAd() instanceof BaseBigoAd) {
                    ((BaseBigoAd) baseAdContainer.getAd()).notifyWin(otherCanShowAdContainer.getEcpm(), otherCanShowAdContainer.getAd().getAdSource());
                }
                if (otherCanShowAdContainer.getAd() instanceof BaseBigoAd) {
                    ((BaseBigoAd) otherCanShowAdContainer.getAd()).notifyLoss(baseAdContainer.getEcpm(), baseAdContainer.getAd().getAdSource());
                }
            }
            // The show time is recorded for the cap before the ad has actually been displayed.
            FullCapUtils.recordShowTime(mAdType);
            AdType.getAdType(baseAdContainer.getAdType());
            AdLogParams params = new AdLogParams.Builder()
                    .setAdId(baseAdContainer.getAdid())
                    .setAdType(mAdType.getType())
                    .setAdTypeAlias(mAdType.getAlias())
                    .setMedSource(PlatUtils.getMedSource(baseAdContainer.getPlatType()))
                    .setSceneAlias(operation)
                    .setGgFillRevenue(baseAdContainer.getEcpm())
                    .build();
            AdSdkEventUtils.log("bidWin", params.toBundle());
            // Every cached ad that is expired or not ready is reloaded with no callback; this
            // includes losers and, if stale, the winner itself.
            for (BaseAdContainer<BaseFullScreen> container : listByCache) {
                if (!container.getAd().isExpired() && container.getAd().isReady()) {
                    continue;
                }
                container.getAd().load(activity, null);
            }

            // After an activity is finished, the show is delayed 300 ms through showAdContainer.
            // That path skips setAuid and passes a different router value than the direct path.
            if (finishIfShowing(activity)) {
                Runnable runnable = () -> showAdContainer(baseAdContainer, activity, operation, mIsForce, callBack);
                ExecutorUtils.schedule(runnable, 300);
            } else {
                baseAdContainer.getAd().setAuid(mAuid);
                baseAdContainer.getAd().show(activity, operation, mIsForce, new FullScreenCallbackRouter(callBack, 1));
            }
        } else {
            // With no showable ad, a background load is started and the caller gets close(false)
            // at once.
            load(activity, null);
            if (callBack != null)
                callBack.close(false);
        }
    }

    /**
     * Shows the ad and routes its events through FullScreenCallbackRouter with the value 0.
     */
    private static void doShowInContainer(BaseAdContainer<BaseFullScreen> container, Activity activity, String operation, Boolean mIsForce, FullScreenManagerShowCallBack callBack) {
        container.getAd().show(activity, operation, mIsForce, new FullScreenCallbackRouter(callBack, 0));
    }

    /**
     * doClose and doCloseDirect behave identically and ignore a null callback.
     */
    private static void doClose(FullScreenManagerShowCallBack callBack, boolean result) {
        if (callBack != null)
            callBack.close(result);
    }

    private static void doCloseDirect(FullScreenManagerShowCallBack callBack, boolean result) {
        if (callBack != null)
            callBack.close(result);
    }

    /**
     * Called at most once per load call.
     */
    public interface FullScreenManagerLoadCallBack {
        void loaded(boolean isLoaded);
    }

    /**
     * show itself reports true when a gate blocks it and false when there is no config or no ad;
     * other values reach it through FullScreenCallbackRouter.
     */
    public interface FullScreenManagerShowCallBack {
        void close(boolean isClose);
    }

    /**
     * Public entry used by the delayed show path, so a scheduled Runnable can reach the private
     * helper.
     */
    public static void showAdContainer(BaseAdContainer<BaseFullScreen> container, Activity activity, String operation, Boolean mIsForce, FullScreenManagerShowCallBack callBack) {
        doShowInContainer(container, activity, operation, mIsForce, callBack);
    }

    /**
     * Public null-safe close, delegating to doClose.
     */
    public static void closeCallback(FullScreenManagerShowCallBack callBack, boolean result) {
        doClose(callBack, result);
    }

    /**
     * Public null-safe close, delegating to doCloseDirect.
     */
    public static void closeCallbackDirect(FullScreenManagerShowCallBack callBack, boolean result) {
        doCloseDirect(callBack, result);
    }
}
