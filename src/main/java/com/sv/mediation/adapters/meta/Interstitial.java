/*
 * Wraps one Meta interstitial placement for the mediation layer. load() stores the callback,
 * watches the activity lifecycle and goes through loadInterWithFilter, which waits for SDK init,
 * checks the load config and rejects overlapping loads. Only then does it create or reuse the
 * InterstitialAd and call loadAd with a fresh listener. That listener reports fill or failure to
 * the load callback and logs events, using the placement name and revenue that show() and
 * setRevenue() store in fields. show() checks tag, config, background state, readiness and expiry
 * before it optionally shows a loading dialog and then the ad. Each displayed ad starts a new
 * preload with no callback.
 */
package com.sv.mediation.adapters.meta;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.common.base.AdEventLog;
import com.sv.base.BaseFullScreen;
import com.sv.base.plat.BaseMetaAd;
import com.sv.base_params.utils.ExecutorUtils;
import com.sv.common.AdType;
import com.sv.core.Config;
import com.sv.core.LoadConfig;
import com.sv.core.SdkHelper;
import com.sv.entity.AdLogParams;
import com.sv.utils.FullScreenShowingHelper;
import com.sv.utils.LogUtils;
import com.sv.utils.RevenueUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class Interstitial implements BaseFullScreen, LifecycleEventObserver, BaseMetaAd {

    private String mAdId;
    private InterstitialAd mInterstitialAd;
    /**
     * Starts at construction time, so isExpired measures from construction until the first fill
     * updates it.
     */
    private long mFillTime = System.currentTimeMillis();
    private long mLoadTime = System.currentTimeMillis();
    private String mPlacementName;

    private FullScreenLoadCallBack mLoadCallBack;
    private FullScreenShowCallBack mShowCallBack;

    private CountDownTimer mInitCountDownTimer;

    private String mAuid = "";


    private int mInterstitialType;
    private int mLoadingLayoutId;
    private double mRevenue;

    private boolean mIsForce;
    /**
     * True from just before loadAd until onAdLoaded or onError clears it. It blocks overlapping
     * loads and tells onError whether a failure came from loading or from showing.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);

    private Dialog mLoadingDialog;

    public Interstitial(String adID, int loading, int type, boolean force) {
        this.mAdId = adID;
        mLoadingLayoutId = loading;
        this.mInterstitialType = type;
        this.mIsForce = force;
    }

    /**
     * Returns true while the SDK is not initialized, and starts at most one polling timer, ticking
     * every 500 ms. Because the timer runs for Long.MAX_VALUE, it effectively ends only when init
     * finishes or when ON_DESTROY cancels it.
     */
    private boolean isNeedInitTimer(Activity activity) {
        if (!Init.isFinishInit) {
            //这里判断一下执行状态(防止循环执行);
            if (mInitCountDownTimer == null) {
                mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (Init.isFinishInit) {
                            // The timer is cancelled and nulled before the retry, so the retry's
                            // own isNeedInitTimer call sees the finished flag, returns false and
                            // starts no second timer.
                            mInitCountDownTimer.cancel();
                            mInitCountDownTimer = null;
                            loadInterWithFilter(activity);
                        } else {
                            LogUtils.adpD("Meta Interstitial waiting sdk init finish...");
                        }
                    }

                    @Override
                    public void onFinish() {
                        mInitCountDownTimer = null;
                        if (mLoadCallBack != null) {
                            mLoadCallBack.loaded(false);
                        } else {
                            LogUtils.adpD("Meta Interstitial waiting sdk init overtime...");
                        }
                    }
                };
                mInitCountDownTimer.start();
            }
            return true;
        }
        return false;
    }

    private void loadInterWithFilter(Activity activity) {
        //判断是否需要启动定时器(没初始化,超过最大值则直接返回失败)
        if (isNeedInitTimer(activity) && Config.isJudgeInit()) {
            return;
        }
        //存在配置不加载广告
        if (!LoadConfig.canShow(mAdId, mIsForce) || mIsLoading.get()) {
            if (mLoadCallBack != null) {
                mLoadCallBack.loaded(false);
            }
            return;
        }
        //开始加载广告
        loadInter(activity);
    }

    /**
     * 加载插屏广告(全屏)
     */
    private void loadInter(Activity activity) {
        logMetaEvent("adLoad", new AdLogParams.Builder()
                .setAdId(mAdId));
        // Resets revenue and placement so values from the previous ad do not appear in the next
        // ad's display and click logs.
        mRevenue = 0;
        mPlacementName = "";
        this.mLoadTime = System.currentTimeMillis();
        // The ad object is created once and reused; each load attaches a new listener through the
        // load config.
        if (mInterstitialAd == null) {
            mInterstitialAd = new InterstitialAd(activity, mAdId);
        }

        InterstitialAdListener fbListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                logMetaEvent("adShow", new AdLogParams.Builder()
                        .setSceneAlias(mPlacementName)
                        .setAdId(mAdId)
                        .setNetworkAdId(null));

                logMetaEvent("adRevenue", new AdLogParams.Builder()
                        .setSceneAlias(mPlacementName)
                        .setAdId(mAdId)
                        .setRevenue(mRevenue)
                        .setCurrency("USD")
                        .setNetworkAdId(null));

                RevenueUtils.addRevenue(mRevenue);
                RevenueUtils.recordHighestRevenueByAuid(mAuid, mRevenue);
                // Preloads the next ad right after display. Passing null also replaces
                // mLoadCallBack, so the earlier load callback gets no further results.
                load(activity, null);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Clears the global showing flag that showMeta set.
                FullScreenShowingHelper.setIsAdShowing(false);
                if (mShowCallBack != null) {
                    mShowCallBack.close(true);
                }
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // getAndSet(false) both reads and clears the loading flag. If no load was in
                // flight, the error is treated as a show failure and the show callback gets
                // close(false).
                if (!mIsLoading.getAndSet(false)) {
                    FullScreenShowingHelper.setIsAdShowing(false);
                    if (mShowCallBack != null) {
                        mShowCallBack.close(false);
                    }
                    return;
                }
                logMetaEvent("adLoadFailed", new AdLogParams.Builder()
                        .setCode(error.getErrorCode())
                        .setErrMsg(error.getErrorMessage())
                        .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                        .setAdId(mAdId));

                if (mLoadCallBack != null) {
                    mLoadCallBack.loaded(false);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The fill time becomes the base for isExpired.
                mFillTime = System.currentTimeMillis();
                mIsLoading.set(false);
                logMetaEvent("adFill", new AdLogParams.Builder()
                        .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                        .setAdId(mAdId));

                if (mLoadCallBack != null) {
                    mLoadCallBack.loaded(true);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                logMetaEvent("adClick", new AdLogParams.Builder()
                        .setSceneAlias(mPlacementName)
                        .setAdId(mAdId));
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // Set before loadAd so the listener callbacks can clear it.
        mIsLoading.set(true);
        InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig = mInterstitialAd
                .buildLoadAdConfig()
                .withAdListener(fbListener)
                .build();
        mInterstitialAd.loadAd(interstitialLoadAdConfig);
    }


    private void logEvent(String event, AdLogParams.Builder param) {
        AdType adType = AdType.getAdType(mInterstitialType);
        //上报广告事件
        AdEventLog.log(adType, param.setAdTypeAlias(adType.getAlias()), param, event);
    }


    /**
     * Tags every event with the Meta sources, then logEvent adds the ad type derived from
     * mInterstitialType.
     */
    private void logMetaEvent(String event, AdLogParams.Builder param) {
        param.setMedSource("Meta")
                .setAdSource("Meta_My");
        logEvent(event, param);
    }

    @Override
    public String getAdSource() {
        return "Meta_My";
    }

    @Override
    public void setAuid(String auid) {
        this.mAuid = auid;
    }

    @Override
    public void load(Activity activity, FullScreenLoadCallBack callBack) {
        // Each call replaces the stored callback. Observing a ComponentActivity lets ON_DESTROY
        // cancel a pending init timer.
        this.mLoadCallBack = callBack;
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(this);
        }
        loadInterWithFilter(activity);
    }

    @Override
    public boolean isExpired() {
        // Expired when the time since fill exceeds the configured expiry, or when the SDK reports
        // the ad invalidated. For example, with an expiry of 3600000 and a fill 3600001 ms ago,
        // the result is true.
        return (System.currentTimeMillis() - mFillTime) > Config.getExpiredTime() || (mInterstitialAd != null && mInterstitialAd.isAdInvalidated());
    }

    @Override
    public boolean isReady() {
        return mInterstitialAd != null && mInterstitialAd.isAdLoaded();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY is handled; other lifecycle events are ignored.
        switch (event) {
            case ON_DESTROY:
                if (mInitCountDownTimer != null) {
                    mInitCountDownTimer.cancel();
                    mInitCountDownTimer = null;
                }
                break;
        }
    }

    @Override
    public void setRevenue(double value) {
        this.mRevenue = value;
    }

    @Override
    public double getRevenue() {
        return mRevenue;
    }

    @Override
    public void show(Activity activity, String placeName, Boolean showLoading, @NonNull FullScreenShowCallBack callBack) {
        this.mShowCallBack = callBack;
        this.mPlacementName = placeName;
        // Placement name and callback are stored before these checks, so even a rejected show
        // overwrites them. A rejection reports close(false).
        if (!Config.showByTag(placeName, showLoading) || !LoadConfig.canShow(mAdId, mIsForce) || SdkHelper.getInBackMoitor().isAppInBack()) {
            if (mShowCallBack != null) {
                mShowCallBack.close(false);
            }
            return;
        }
        //判断是否有广告
        if (!isReady() || isExpired()) {
            load(activity, null);
            if (mShowCallBack != null) {
                mShowCallBack.close(false);
            }
            return;
        }
        //开始展示
        showMeta(activity, placeName);
    }


    private void showMeta(Activity activity, String placeName) {
        // Set before showing, so that dismissal or a show error can clear it.
        FullScreenShowingHelper.setIsAdShowing(true);
        showWithLoading(activity, () -> mInterstitialAd.show());
    }


    private void showWithLoading(Activity activity, OnShowDialogCallBack callBack) {
        long showTime = Config.getLoadingTime();
        // A loading time of zero or less, or loading disabled in config, shows the ad immediately
        // with no dialog.
        if (showTime <= 0 || !Config.isShowLoading()) {
            //不显示loading界面直接展示广告
            callBack.onShow();
            return;
        }
        showLoadingDialog(activity);
        //loading时间结束后展示广告并关闭loading界面
        ExecutorUtils.schedule(() -> {
            callBack.onShow();
            dismissLoadingDialog();
        }, showTime);
    }

    /**
     * 展示loading界面
     */
    public void showLoadingDialog(Activity mActivity) {
        try {
            // Any exception while building the dialog is printed and swallowed, so the scheduled
            // show still runs.
            mLoadingDialog = new Dialog(mActivity);
            mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.show();
            mLoadingDialog.setContentView(mLoadingLayoutId);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no dialog was created or it is already hidden; exceptions are printed and
     * swallowed.
     */
    public void dismissLoadingDialog() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
