/*
 * Loads banner ads for one unit in parallel and shows the single ad that the unit's strategy
 * picks. show resets state, checks the tag and subscription gates, logs a request, then builds one
 * container per configured ad id in mAdMap and starts loading each one. Once every current load
 * has called back, showBanner picks the best container, sends win/loss notices to Bigo-based ads
 * and shows the winner. An optional 500 ms polling timer can show a banner earlier, after the
 * configured overtime. The timer and the load callbacks share isShowAlready so that a second
 * display is skipped.
 */
package com.sv.manager;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;

import com.sv.base.BaseBanner;
import com.sv.base.plat.BaseBigoAd;
import com.sv.common.AdType;
import com.sv.core.AdAdapterFactory;
import com.sv.core.AdConfig;
import com.sv.core.Config;
import com.sv.core.LoadConfig;
import com.sv.entity.AdConfigResponse;
import com.sv.entity.AdLogParams;
import com.sv.manager.container.BaseAdContainer;
import com.sv.utils.AdSdkEventUtils;
import com.sv.utils.LogUtils;
import com.sv.utils.PlatUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdBannerManager extends BaseAdManager<BaseAdContainer<BaseBanner>> {

    /**
     * Set only after a banner's show() runs. showBanner and the timer check it, and resetParams
     * clears it.
     */
    public boolean isShowAlready = false;

    /**
     * Keyed by ad id, so if two params share an ad id, only the last container is kept and
     * counted.
     */
    public Map<String, BaseAdContainer<BaseBanner>> mAdMap;

    /**
     * Created by startOverTimer. destroy and resetParams cancel it, and it cancels itself once a
     * banner is shown.
     */
    private CountDownTimer mOverCountDownTimer;

    public AdBannerManager(String auid) {
        super(auid);
        this.mAuid = auid;
        mAdMap = new ConcurrentHashMap<>();
    }


    /**
     * Integer.parseInt throws NumberFormatException for a non-numeric strategy. Passing a non-null
     * exclude lets the caller get the runner-up.
     */
    private BaseAdContainer<BaseBanner> getStrategyInstance(Map<String, BaseAdContainer<BaseBanner>> mAdMap, AdConfigResponse.UnitsDTO unitsDTO, BaseAdContainer<BaseBanner> exclude) {
        int strategy = Integer.parseInt(unitsDTO.getStrategy());
        return getBestAd(strategy, toList(mAdMap), exclude);
    }

    /**
     * Used only by the timer, which needs both a candidate ad and a container that is currently
     * shown on screen.
     */
    private boolean isCanShow(AdConfigResponse.UnitsDTO unitsDTO, FrameLayout adContainer) {
        if (getStrategyInstance(mAdMap, unitsDTO, null) != null && adContainer.isShown()) {
            return true;
        }
        return false;
    }

    /**
     * Cancels the timer before destroying the ads so a later tick cannot show one of them. The
     * entries stay in mAdMap.
     */
    public boolean destroy() {
        if (mOverCountDownTimer != null)
            mOverCountDownTimer.cancel();
        if (mAdMap.isEmpty()) {
            return false;
        }
        for (Map.Entry<String, BaseAdContainer<BaseBanner>> entry : mAdMap.entrySet()) {
            entry.getValue().getAd().destroy();
        }
        return false;
    }

    public void show(Context context, FrameLayout adContainer, String operation, boolean mIsForce) {
        show(context, adContainer, operation, mIsForce, false);
    }

    public void show(Context context, FrameLayout adContainer, String operation, boolean mIsForce, boolean isTest) {
        resetParams();

        // A gated or subscribed user gets a hidden container, and no request event is logged.
        if (!Config.showByTag(operation, mIsForce) || LoadConfig.isSub()) {
            adContainer.setVisibility(View.GONE);
            LogUtils.d("Banner Ad :" + operation + "close by Tag or isSub");
            return;
        }
        AdLogParams logParams = new AdLogParams.Builder().setSceneAlias(operation).setAdTypeAlias(AdType.BANNER.getAlias()).setAdType(AdType.BANNER.getType()).build();
        AdSdkEventUtils.log("adRequest", logParams.toBundle());

        AdConfigResponse.UnitsDTO unitsDTO = AdConfig.getUnitsDTO(mAuid);
        if (unitsDTO == null) {
            adContainer.setVisibility(View.GONE);
            return;
        }

        // Uses a one-element array so the anonymous listeners can share and increment one count.
        int[] counter = {0};
        for (AdConfigResponse.UnitsDTO.ParamsDTO params : unitsDTO.getParams()) {
            BaseAdContainer<BaseBanner> baseAdContainer = new BaseAdContainer<>();
            String adId = params.getAdid();
            BaseBanner banner = AdAdapterFactory.createBanner(adId, adContainer, Integer.parseInt(params.getPlat()), isTest);
            // A null banner is not put in the map, so it is never loaded or counted.
            if (banner == null) {
                continue;
            }
            baseAdContainer.setAd(banner);
            setParams(baseAdContainer, params);
            mAdMap.put(adId, baseAdContainer);
        }
        for (String id : mAdMap.keySet()) {
            BaseAdContainer<BaseBanner> container = mAdMap.get(id);
            BaseBanner ad = container.getAd();
            ad.setAuid(mAuid);
            ad.load(context, operation, mIsForce, new BaseBanner.BannerLoadListener() {
                @Override
                public void back(boolean loaded) {
                    // Ignores callbacks from a container that a later show call has replaced under
                    // the same id.
                    if (mAdMap.get(id) != container) {
                        return;
                    }
                    counter[0] += 1;
                    // Counts every callback, loaded or not. For example, with three ads the third
                    // callback triggers showBanner.
                    if (counter[0] == mAdMap.size()) {
                        showBanner(unitsDTO, operation, adContainer);
                    }

                }
            });
        }

        // Without the timer, display waits for every load to call back.
        if (Config.bannerOverTime() != 0) startOverTimer(unitsDTO, operation, adContainer);
    }

    private void showBanner(AdConfigResponse.UnitsDTO unitsDTO, String operation, FrameLayout adContainer) {
        if (isShowAlready) {
            return;
        }
        // Picks the winner first, then the best container other than the winner as the runner-up
        // price.
        BaseAdContainer<BaseBanner> baseAdContainer = getStrategyInstance(mAdMap, unitsDTO, null);
        BaseAdContainer<BaseBanner> otherContainer = getStrategyInstance(mAdMap, unitsDTO, baseAdContainer);
        if (baseAdContainer != null) {
            // Bidding notices are sent only when the winner's revenue is below 100 and a runner-up
            // ad exists.
            if (baseAdContainer.getAd().getRevenue() < 100 && otherContainer != null && otherContainer.getAd() != null) {
                if (baseAdContainer.getAd() instanceof BaseBigoAd) {
                    ((BaseBigoAd) baseAdContainer.getAd()).notifyWin(otherContainer.getEcpm(), otherContainer.getAd().getAdSource());
                }
                if (otherContainer.getAd() instanceof BaseBigoAd) {
                    ((BaseBigoAd) otherContainer.getAd()).notifyLoss(baseAdContainer.getEcpm(), baseAdContainer.getAd().getAdSource());
                }
            }
            AdType adType = AdType.getAdType(baseAdContainer.getAdType());
            AdLogParams logParams = new AdLogParams.Builder()
                    .setAdId(baseAdContainer.getAdid())
                    .setAdType(adType.getType())
                    .setAdTypeAlias(adType.getAlias())
                    .setMedSource(PlatUtils.getMedSource(baseAdContainer.getPlatType()))
                    .setSceneAlias(operation)
                    .setGgFillRevenue(baseAdContainer.getEcpm())
                    .build();
            AdSdkEventUtils.log("bidWin", logParams.toBundle());
            if (baseAdContainer.getAd() != null) {
                baseAdContainer.getAd().setAuid(mAuid);
                baseAdContainer.getAd().show();
                isShowAlready = true;
            }
        } else {

            // Hides the container when the strategy finds no ad to show.
            adContainer.setVisibility(View.GONE);
        }
    }

    private void startOverTimer(final AdConfigResponse.UnitsDTO unitsDTO, final String operation, final FrameLayout adContainer) {
        // A Long.MAX_VALUE duration makes the timer run in effect without end, ticking every 500
        // ms.
        mOverCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isShowAlready) {
                    mOverCountDownTimer.cancel();
                    return;
                }
                // Elapsed milliseconds since start, because millisUntilFinished counts down from
                // Long.MAX_VALUE.
                long gap = Long.MAX_VALUE - millisUntilFinished;
                // bannerOverTime is in seconds. For example, 3 means each tick after 3000 ms tries
                // to show whatever ad is available.
                if (gap > Config.bannerOverTime() * 1000) {
                    LogUtils.d("start check interval is 500ms");
                    if (isCanShow(unitsDTO, adContainer))
                        showBanner(unitsDTO, operation, adContainer);
                }

            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Runs at the start of show so that entries, the shown flag and the timer from a previous call
     * do not carry over.
     */
    private void resetParams() {
        mAdMap.clear();
        isShowAlready = false;
        if (mOverCountDownTimer != null) {
            mOverCountDownTimer.cancel();
        }
    }

}
