/*
 * Loads, shows and reports one Bigo banner ad for the mediation layer. load stores the listener
 * and placement, ties the ad to the Activity lifecycle, and runs loadBannerWithFilter, which can
 * wait on a 500 ms polling timer until Init.isFinishInit is set. It then checks LoadConfig and
 * Config before loadBanner sends the request. The SDK callbacks store the ad, its bid price and
 * the ready flag, then answer the listener with back(true) or back(false). show puts the ad view
 * into the soft-referenced layout, and impressions log revenue. notifyWin and notifyLoss pass
 * auction results back to the bid.
 */
package com.sv.mediation.adapters.bigo;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.base.AdEventLog;
import com.sv.base.BaseBanner;
import com.sv.base.plat.BaseBigoAd;
import com.sv.common.AdType;
import com.sv.core.Config;
import com.sv.core.LoadConfig;
import com.sv.entity.AdLogParams;
import com.sv.utils.LogUtils;
import com.sv.utils.RevenueUtils;

import java.lang.ref.SoftReference;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.AdSize;
import sg.bigo.ads.api.BannerAd;
import sg.bigo.ads.api.BannerAdLoader;
import sg.bigo.ads.api.BannerAdRequest;
import sg.bigo.ads.controller.loader.AbstractAdLoader;

public class Banner implements BaseBanner, LifecycleEventObserver, BaseBigoAd {
    private String mAdId;
    private boolean mIsReady = false;
    private Boolean mIsExpand;
    private double mRevenue; //广告收益
    private BannerAd mBannerAd; //广告对象
    private String mPlacementName = "";
    private BaseBanner.BannerLoadListener mBannerLoadListener; //广告事件回调
    /**
     * Set at construction, so isExpired counts from creation until the first fill resets it.
     */
    private long mFillTime = System.currentTimeMillis(); //广告被填充时间
    private long mLoadTime = System.currentTimeMillis(); //广告开始加载时间
    /**
     * Soft reference, so the banner does not keep the host layout alive. show checks it for null
     * before each use.
     */
    private SoftReference<FrameLayout> mLayout; //广告承载布局
    private CountDownTimer mInitCountDownTimer; //bigo sdk init拖后腿计时器
    private String mAuid = "";

    public Banner(@NonNull String adId, @NonNull FrameLayout layout, boolean isExpandBanner) {
        this.mAdId = adId;
        this.mLayout = new SoftReference<>(layout);
        this.mIsExpand = isExpandBanner;
    }

    /**
     * Returns whole seconds since the load started, at least 1, then clears mLoadTime so any later
     * call returns 0. For example 2500 ms gives 2 and 400 ms gives 1.
     */
    private Long getLoadTime() {
        if (mLoadTime != 0) {
            long time = (System.currentTimeMillis() - mLoadTime) / 1000;
            if (time == 0) time = 1;
            mLoadTime = 0;
            return time;
        }
        return 0L;
    }

    // 判断是否需要创建拖后腿计时器
    private boolean isNeedInitTimer(Context context, Boolean has) {
        if (!Init.isFinishInit) {
            // A timer is already waiting, so no second one is started; the caller still treats
            // this as waiting.
            if (mInitCountDownTimer != null) return true;
            // The total duration is Long.MAX_VALUE, so in practice onTick's check for init ends
            // the wait. It cancels the timer and restarts the filtered load with the same context
            // and flag.
            mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (Init.isFinishInit) {
                        mInitCountDownTimer.cancel();
                        mInitCountDownTimer = null;
                        loadBannerWithFilter(context, has);
                    } else {
                        LogUtils.adpD("Bigo Banner waiting sdk init finish...");
                    }
                }

                @Override
                public void onFinish() {
                    mInitCountDownTimer = null;
                    if (mBannerLoadListener != null) {
                        mBannerLoadListener.back(false);
                    } else {
                        LogUtils.adpD("Bigo Banner waiting sdk init overtime...");
                    }
                }
            }.start();
            return true;
        }
        return false;
    }

    private void loadBanner(Context context) {
        logBigoEvent("adLoad", new AdLogParams.Builder().setSceneAlias(mPlacementName).setAdId(mAdId));
        // Revenue is reset before each request so an old bid price never carries over to a failed
        // reload.
        mRevenue = 0;
        mLoadTime = System.currentTimeMillis();
        BannerAdRequest adRequest = new BannerAdRequest.Builder().withSlotId(mAdId).withAdSizes(AdSize.BANNER).build();
        AbstractAdLoader adLoader = new BannerAdLoader.Builder()
                .withAdLoadListener(new AdLoadListener<BannerAd>() {
                    @Override
                    public void onError(@NonNull AdError adError) {
                        logBigoEvent("adLoadFailed", new AdLogParams.Builder()
                                .setSceneAlias(mPlacementName)
                                .setLoadTime(getLoadTime())
                                .setCode(adError.getCode())
                                .setErrMsg(adError.getMessage())
                                .setAdId(mAdId));
                        if (mBannerLoadListener != null)
                            mBannerLoadListener.back(false);
                    }

                    @Override
                    public void onAdLoaded(@NonNull BannerAd adObject) {
                        mBannerAd = adObject;
                        mFillTime = System.currentTimeMillis();
                        // The bid price is divided by 1000 to get revenue per impression, for
                        // example a price of 1.5 gives 0.0015. Without a bid, revenue stays 0.
                        if (adObject.getBid() != null) mRevenue = adObject.getBid().getPrice() / 1000.0;
                        logBigoEvent("adFill", new AdLogParams.Builder()
                                .setSceneAlias(mPlacementName)
                                .setLoadTime(getLoadTime())
                                .setAdId(mAdId));
                        // mIsReady is set before back(true) so the listener sees isReady() as true
                        // inside the callback.
                        mIsReady = true;
                        if (mBannerLoadListener != null)
                            mBannerLoadListener.back(true);
                    }
                })
                .build();
        // The flag is cleared just before the request, so a reload marks the banner not ready
        // until onAdLoaded runs again.
        mIsReady = false;
        adLoader.loadAd(adRequest);
    }

    // 过滤器控制加载流程
    private void loadBannerWithFilter(Context context, Boolean has) {
        // Returns early only when a wait is pending and Config.isJudgeInit() is true. Otherwise it
        // goes on to the gates below.
        if (isNeedInitTimer(context, has) && Config.isJudgeInit()) {
            return;
        }
        // Both the ad id gate and the placement gate must pass. If either fails, the listener is
        // told the load failed and no request is sent.
        if (LoadConfig.canShow(mAdId) && Config.showByTag(mPlacementName, has)) {
            loadBanner(context);
        } else if (mBannerLoadListener != null) {
            mBannerLoadListener.back(false);
        }
    }

    private void logBigoEvent(String event, AdLogParams.Builder builder) {
        // Every Bigo event carries the same mediation source and ad source, set before the shared
        // logger runs.
        builder.setMedSource("Bigo").setAdSource("Bigo_My");
        logEvent(event, builder);
    }

    private void logEvent(String event, AdLogParams.Builder builder) {
        AdEventLog.log(AdType.BANNER, builder.setAdTypeAlias(AdType.BANNER.getAlias()), builder, event);
    }

    @Override
    public void destroy() {
        if (mInitCountDownTimer != null) {
            mInitCountDownTimer.cancel();
            mInitCountDownTimer = null;
        }
        // The layout reference is dropped only together with a loaded ad. Calling this twice is
        // harmless because each field is nulled after release.
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
            mLayout = null;
        }
    }

    @Override
    public void load(@NonNull Context context, String placementName, Boolean has, BannerLoadListener listener) {
        this.mBannerLoadListener = listener;
        this.mPlacementName = placementName;
        // Only a ComponentActivity has a lifecycle here. With any other Context, destroy must be
        // called by hand.
        if (context instanceof ComponentActivity) {
            ((ComponentActivity) context).getLifecycle().addObserver(this);
        }
        loadBannerWithFilter(context, has);
    }

    @Override
    public void notifyLoss(Double highestSecondRevenue, String auid) {
        if (mBannerAd != null && mBannerAd.getBid() != null) {
            // The stored revenue is multiplied by 1000 to return to the bid's price unit, for
            // example 0.0015 becomes 1.5. The reason code depends on whether this banner is still
            // ready.
            mBannerAd.getBid().notifyLoss(highestSecondRevenue * 1000.0, auid, isReady() ? 101 : 2);
        }
    }

    @Override
    public void notifyWin(Double highestSecondRevenue, String auid) {
        if (mBannerAd != null && mBannerAd.getBid() != null) {
            mBannerAd.getBid().notifyWin(highestSecondRevenue * 1000.0, auid);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    }

    @Override
    public void show() {

        // Nothing happens before a successful load. The interaction listener is attached again on
        // each show call.
        if (mBannerAd == null) return;
        mBannerAd.setAdInteractionListener(new AdInteractionListener() {

            @Override
            public void onAdError(@NonNull AdError adError) {
                logBigoEvent("adShowFailed", new AdLogParams.Builder().setSceneAlias(mPlacementName).setAdId(mAdId));
            }

            @Override
            public void onAdImpression() {
                logBigoEvent("adShow", new AdLogParams.Builder().setSceneAlias(mPlacementName).setAdId(mAdId));
                // Revenue is counted on impression, not on fill. It is added to the running total
                // and recorded under the auid given through setAuid.
                logBigoEvent("adRevenue", new AdLogParams.Builder().setSceneAlias(mPlacementName).setAdId(mAdId).setRevenue(mRevenue).setCurrency("USD"));
                RevenueUtils.addRevenue(mRevenue);
                RevenueUtils.recordHighestRevenueByAuid(mAuid, mRevenue);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
                logBigoEvent("adClick", new AdLogParams.Builder().setSceneAlias(mPlacementName).setAdId(mAdId));
            }

            @Override
            public void onAdClosed() {
            }
        });
        if (mLayout != null && mLayout.get() != null && mBannerAd != null) {
            // A hidden container is made visible before the ad is added, or the impression could
            // not happen.
            if (mLayout.get().getVisibility() == View.GONE || mLayout.get().getVisibility() == View.INVISIBLE) {
                mLayout.get().setVisibility(View.VISIBLE);
            }
            // Old views are cleared so the container holds only this ad's view.
            mLayout.get().removeAllViews();
            mLayout.get().addView(mBannerAd.adView());
        }
    }

    @Override
    public String getAdSource() {
        return "Bigo";
    }

    @Override
    public double getRevenue() {
        return mRevenue;
    }

    @Override
    public boolean isExpired() {
        // Compares the time since fill against the configured expiry in milliseconds. It is true
        // once the difference strictly exceeds it.
        return System.currentTimeMillis() - mFillTime > Config.getExpiredTime();
    }

    @Override
    public boolean isReady() {
        return mIsReady;
    }

    @Override
    public void setAuid(String auid) {
        mAuid = auid;
    }
}
