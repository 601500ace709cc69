/*
 * Wraps one AdMob AdView as a banner unit for the mediation layer. load() stores the listener and
 * scene alias and registers for the activity lifecycle. loadBannerWithFilter then gates the
 * request on SDK init, placement config, scene tag and show limits before loadBanner builds a
 * fresh AdView and requests an ad. AdListener callbacks set the ready flag and fill time and
 * report the outcome through the stored listener, while the paid-event callback feeds the revenue
 * helpers. show() moves the loaded view into the held container, and destroy() or an ON_DESTROY
 * event releases the view.
 */
package com.sv.mediation.adapters.admob;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.sv.base.BaseBanner;
import com.sv.base.plat.BaseAdmobAd;
import com.sv.common.AdType;
import com.sv.core.Config;
import com.sv.core.LoadConfig;
import com.sv.entity.AdLogParams;
import com.sv.mediation.adapters.admob.utils.AdmobLimitUtils;
import com.sv.mediation.adapters.admob.utils.AdmobRevenueUtils;
import com.sv.utils.AdmobAdValueMediationUtils;
import com.sv.utils.AdmobAdValueUtils;
import com.sv.utils.LogUtils;
import com.sv.utils.RevenueUtils;

import java.lang.ref.SoftReference;

public class Banner implements BaseBanner, LifecycleEventObserver, BaseAdmobAd {

    private String mAdmobId;
    private AdView mAdView;
    /**
     * Always assigned from a primitive in the constructor, so it is non-null when unboxed in
     * loadBanner.
     */
    private Boolean mIsExpand;
    private boolean mIsReady = false;
    /**
     * Starts at construction time, so isExpired counts from creation until the first fill replaces
     * it.
     */
    private long mFillTime = System.currentTimeMillis();
    /**
     * The container is held softly so the banner does not keep it alive; show() checks get() for
     * null before use.
     */
    private SoftReference<FrameLayout> mLayout;
    private CountDownTimer mInitCountDownTimer;
    private BannerLoadListener mBannerLoadListener;
    private String mPlacementName = "";
    private double mRevenue;
    private String mAuid = "";

    /**
     * Set by loadBanner and zeroed by getLoadTime, so only the first fill or failure log after a
     * load gets a real duration.
     */
    private long mLoadTime = System.currentTimeMillis();

    // 用来记录广告数据获取时长
    private Long getLoadTime() {
        long loadTime = 0l;
        // Whole seconds since the load started, with sub-second loads rounded up to 1; for example
        // 2500 ms gives 2 and 400 ms gives 1, and a second call returns 0.
        if (mLoadTime != 0l) {
            long loadTimeSecond = (System.currentTimeMillis() - mLoadTime) / 1000l;
            loadTime = loadTimeSecond == 0l ? 1l : loadTimeSecond;
            mLoadTime = 0l;
        }
        return loadTime;
    }

    public Banner(@NonNull String placementId, @NonNull FrameLayout layout, boolean isExpand) {
        mAdmobId = placementId;
        mLayout = new SoftReference<>(layout);
        mIsExpand = isExpand;
    }

    /**
     * Returns true when the load must wait for SDK init. If a timer already exists, no new one is
     * made and the arguments of this call are dropped, since the running timer reloads with the
     * ones it captured.
     */
    private boolean isNeedInitTimer(Context activity, Boolean isShowAd) {
        if (!Init.isFinishInit) {
            if (mInitCountDownTimer != null) {
                return true;
            }
            // Ticks every 500 ms until Init.isFinishInit turns true, then cancels itself and
            // re-enters loadBannerWithFilter, where the init check now passes.
            mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500l) {
                @Override
                public void onFinish() {
                    // 这个是打印在Admob欺负还没有初始化的情况超时了
                    mInitCountDownTimer = null;
                    if (mBannerLoadListener != null) {
                        mBannerLoadListener.back(false);
                    } else {
                        LogUtils.adpD("Admob Banner waiting sdk init overtime...");
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    if (Init.isFinishInit) {
                        mInitCountDownTimer.cancel();
                        mInitCountDownTimer = null;
                        loadBannerWithFilter(activity, isShowAd);
                    } else {
                        LogUtils.adpD("Admob Banner waiting sdk init finish...");
                    }
                }
            }.start();
            return true;
        }
        return false;
    }

    @Override
    public double getCrackRevenue(int crackType) {
        double revenueCrack = 0d;
        try {
            com.sv.entity.AdValue admobAdValue = null;
            // Type 1 reads the value from the AdView alone, type 5 also uses the unit id; any
            // other type leaves the value null and yields 0.
            if (crackType == 1) {
                admobAdValue = AdmobAdValueUtils.findAdValue(mAdView);
            } else if (crackType == 5) {
                admobAdValue = AdmobAdValueMediationUtils.findAdValueWithAgent(mAdView, mAdmobId);
            }
            // A missing or non-positive value becomes 0; micros convert to units, so 250000 gives
            // 0.25.
            long valueMicros = (admobAdValue == null || admobAdValue.value <= 0) ? 0l : admobAdValue.value;
            revenueCrack = valueMicros / 1000000.0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return revenueCrack;
    }

    @Override
    public boolean isLimit() {
        boolean isLimit = AdmobLimitUtils.isLimit(AdType.BANNER);
        return isLimit;
    }

    @Override
    public boolean isExpired() {
        // Both sides are in milliseconds; the banner is expired once the time since the last fill
        // exceeds the configured limit.
        return System.currentTimeMillis() - mFillTime > Config.getExpiredTime();
    }

    private void loadBanner(Context activity, String sceneAlias) {
        logAdmobEvent("adLoad", new AdLogParams.Builder().setSceneAlias(sceneAlias).setAdId(mAdmobId));
        // Cleared per load so the fill log reports only a value set through setRevenue after this
        // point.
        mRevenue = 0.0;
        mLoadTime = System.currentTimeMillis();
        // Each load builds a new AdView; show() attaches whichever view was created last.
        mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(mAdmobId);
        mAdView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                // Paid values arrive in micros and are converted to currency units before logging
                // and recording.
                double revenue = adValue.getValueMicros() / 1000000d;
                logAdmobEvent("adRevenue", new AdLogParams.Builder().setSceneAlias(sceneAlias).setAdSource(getAdSource()).setRevenue(revenue).setCurrency("USD").setAdId(mAdmobId));
                // 广告变现收益回调
                RevenueUtils.addRevenue(revenue);
                RevenueUtils.recordHighestRevenueByAuid(mAuid, revenue);
                // 保存admob最近一次获取到的变现价值
                AdmobRevenueUtils.recordRevenue(revenue, mAdmobId);
            }
        });
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mFillTime = System.currentTimeMillis();
                logAdmobEvent("adFill", new AdLogParams.Builder().setAdSource(getAdSource())
                        .setSceneAlias(sceneAlias)
                        .setGgFillRevenue(mRevenue)
                        .setLoadTime(getLoadTime())
                        .setAdId(mAdmobId));
                // The only place readiness becomes true; loadBanner clears it before each request.
                mIsReady = true;
                if (mBannerLoadListener != null) {
                    // 广告加载完成
                    mBannerLoadListener.back(true);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                logAdmobEvent("adLoadFailed", new AdLogParams.Builder().setAdSource(getAdSource())
                        .setLoadTime(getLoadTime())
                        .setSceneAlias(sceneAlias)
                        .setCode(loadAdError.getCode())
                        .setErrMsg(loadAdError.getMessage())
                        .setAdId(mAdmobId));
                if (mBannerLoadListener != null) {
                    mBannerLoadListener.back(false);
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                AdmobLimitUtils.recordShow(AdType.BANNER);
                logAdmobEvent("adShow", new AdLogParams.Builder().setAdSource(getAdSource()).setSceneAlias(sceneAlias).setAdId(mAdmobId));
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // 上报
                AdmobLimitUtils.recordClick(AdType.BANNER);
                logAdmobEvent("adClick", new AdLogParams.Builder().setAdSource(getAdSource()).setSceneAlias(sceneAlias).setAdId(mAdmobId));
            }

            @Override
            public void onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked();
            }

        });
        // Cleared before loadAd so isReady reports false while the request is in flight.
        mIsReady = false;
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        // When expand is requested, the collapsible extra anchors the banner at the bottom.
        if (mIsExpand) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            adBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        mAdView.loadAd(adBuilder.build());
    }

    private void loadBannerWithFilter(Context activity, Boolean isShowAd) {
        if (Config.isJudgeInit()) {
            if (isNeedInitTimer(activity, isShowAd)) {
                return;
            }
        }
        // 聚合内的判断
        if (LoadConfig.canShow(mAdmobId) && Config.showByTag(mPlacementName, isShowAd) && !isLimit()) {
            loadBanner(activity, mPlacementName);
        } else {
            if (mBannerLoadListener != null) {
                mBannerLoadListener.back(false);
            }
        }
    }

    private void logAdmobEvent(String logTag, AdLogParams.Builder builder) {
        logEvent(logTag, builder.setMedSource("AdMob"));
    }

    private void logEvent(String logTag, AdLogParams.Builder builder) {
        // The same builder serves as both the params argument and the builder argument of the log
        // call.
        com.google.common.base.AdEventLog.log(AdType.BANNER, builder.setAdTypeAlias(AdType.BANNER.getAlias()), builder, logTag);
    }

    @Override
    public void load(@NonNull final Context activity, String sceneAlias, Boolean isShowAd, BannerLoadListener listener) {
        mBannerLoadListener = listener;
        mPlacementName = sceneAlias;
        // Only ComponentActivity contexts get the lifecycle hook; for other contexts the view is
        // released only through destroy().
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(this);
        }
        loadBannerWithFilter(activity, isShowAd);
    }

    @Override
    public void show() {
        // When the banner limit is reached, the container is left untouched.
        if (isLimit()) {
            return;
        }
        if (mLayout != null && mLayout.get() != null) {
            if (mLayout.get().getVisibility() == View.GONE || mLayout.get().getVisibility() == View.INVISIBLE) {
                mLayout.get().setVisibility(View.VISIBLE);
            }
            // Clearing first leaves this banner's view as the container's only child.
            mLayout.get().removeAllViews();
            mLayout.get().addView(mAdView);
        }
    }

    @Override
    public boolean isReady() {
        return mIsReady;
    }

    @Override
    public void destroy() {
        // The null check makes repeated calls harmless; the container reference is dropped only
        // when a view existed.
        if (mAdView != null) {
            mAdView.destroy();
            mAdView = null;
            mLayout = null;
        }
    }

    @Override
    public String getAdSource() {
        String adSourceStatusClass = null;
        try {
            // Returns null when the response chain is not available yet, since any exception on
            // the way is caught.
            adSourceStatusClass = mAdView.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adSourceStatusClass;
    }

    @Override
    public double getLastRevenue() {
        return AdmobRevenueUtils.getLastRevenue(mAdmobId);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // The view is destroyed here but the field keeps its reference, so a later destroy() call
        // destroys it again.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (mAdView != null) {
                mAdView.destroy();
            }
        }
    }

    @Override
    public double getRevenue() {
        return mRevenue;
    }

    @Override
    public void setRevenue(double revenue) {
        mRevenue = revenue;
    }

    @Override
    public void setAuid(String auid) {
        mAuid = auid;
    }
}
