/*
 * Loads and shows a Bigo rewarded video ad behind the shared full-screen interface. A load first
 * waits for SDK initialisation through a polling timer, then checks the show config and whether a
 * request is already in flight, and only then requests an ad; the load callback stores the ad and
 * its bid price. A show checks scene, config and background state, reloads when no fresh ad is
 * held, and otherwise optionally covers the screen with a loading dialog before the ad is shown
 * through the static runner methods. Interaction callbacks log events, add revenue on impression,
 * start the next load, and report whether the user earned the reward when the ad closes.
 */
package com.sv.mediation.adapters.bigo;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.listener.AdEventListener;

import com.google.common.base.AdEventLog;
import com.sv.base.BaseFullScreen;
import com.sv.base.plat.BaseBigoAd;
import com.sv.base_params.utils.ExecutorUtils;
import com.sv.common.AdType;
import com.sv.core.Config;
import com.sv.core.LoadConfig;
import com.sv.core.SdkHelper;
import com.sv.entity.AdLogParams;
import com.sv.mediation.adapters.admob.DispatchRunnable;
import com.sv.utils.FullScreenShowingHelper;
import com.sv.utils.LogUtils;
import com.sv.utils.RevenueUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.RewardAdInteractionListener;
import sg.bigo.ads.api.RewardVideoAd;
import sg.bigo.ads.api.RewardVideoAdLoader;
import sg.bigo.ads.api.RewardVideoAdRequest;
import sg.bigo.ads.controller.loader.AbstractAdLoader;

public class Reward implements BaseFullScreen, LifecycleEventObserver, BaseBigoAd {

    private final String mAdId;
    private final int mType;
    /**
     * Bid price divided by 1000 at fill, so a bid price of 2.5 is stored as 0.0025; it is reset to
     * 0.0 at the start of every load.
     */
    private double mRevenue;

    /**
     * At most one polling timer exists at a time; it is cleared when init finishes, when it
     * finishes, or when the observed activity is destroyed.
     */
    private CountDownTimer mInitCountDownTimer;

    /**
     * Starts at construction time, so before the first fill isExpired measures age from when the
     * object was created.
     */
    private long mFillTime = System.currentTimeMillis();

    private final int mLoadingLayoutId;

    private Dialog mLoadingDialog;

    private BaseFullScreen.FullScreenLoadCallBack mFullScreenLoadedCallBack;

    private FullScreenShowCallBack mCallBack;

    /**
     * True from just before loadAd until either load callback runs; while it is true a new load
     * reports failure instead of sending a second request.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);
    private long mLoadTime = System.currentTimeMillis();

    private RewardVideoAd mRewardVideoAd;
    /**
     * Cleared at the start of each show and set by onAdRewarded, then passed to close so the
     * caller learns whether the reward was earned.
     */
    private boolean mIsReward = false;

    private String mAuid = "";
    private final boolean mIsForce;

    public Reward(String adId, int loadingLayoutId, int type, boolean isForce) {
        mAdId = adId;
        mLoadingLayoutId = loadingLayoutId;
        mType = type;
        mIsForce = isForce;
    }

    /**
     * Returns true while the SDK is not initialised, starting a 500 ms polling timer unless one is
     * already running; on the tick after init finishes, the timer cancels itself and retries the
     * load with the same activity.
     */
    private boolean isNeedInitTimer(Activity activity) {
        if (!Init.isFinishInit) {
            if (mInitCountDownTimer != null) return true;
            // With Long.MAX_VALUE as the duration, polling in practice only ends through cancel,
            // so onFinish below is the overtime path that reports a failed load.
            mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500){
                @Override
                public void onTick(long l) {
                    if (Init.isFinishInit) {
                        mInitCountDownTimer.cancel();
                        mInitCountDownTimer = null;
                        loadInterWithFilter(activity);
                    } else {
                        LogUtils.adpD("BIGO Interstitial waiting sdk init finish...");
                    }
                }

                @Override
                public void onFinish() {
                    mInitCountDownTimer = null;
                    if (mFullScreenLoadedCallBack != null) {
                        mFullScreenLoadedCallBack.loaded(false);
                    } else {
                        LogUtils.adpD("BIGO Interstitial waiting sdk init overtime...");
                    }
                }
            };
            mInitCountDownTimer.start();
            return true;
        }
        return false;
    }

    @Override
    public void load(Activity activity, FullScreenLoadCallBack callBack) {
        mFullScreenLoadedCallBack = callBack;
        // Observing the lifecycle lets ON_DESTROY stop the init polling timer.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity)activity).getLifecycle().addObserver(this);
        }
        loadInterWithFilter(activity);
    }

    /**
     * 加载前的过滤：等待 SDK 初始化、可展示条件、重复加载
     */
    private void loadInterWithFilter(Activity activity) {
        // When Config.isJudgeInit() is false, the load goes ahead even though the init timer was
        // started, and the timer will call this method again once init finishes.
        if (isNeedInitTimer(activity) && Config.isJudgeInit()) {
            return;
        }
        if (LoadConfig.canShow(mAdId, mIsForce) && !mIsLoading.get()) {
            loadReward(activity);
        } else {
            if (mFullScreenLoadedCallBack != null) {
                mFullScreenLoadedCallBack.loaded(false);
            }
        }
    }

    private void loadReward(Activity activity) {
        logBigoEvent("adLoad", new AdLogParams.Builder()
                .setAdId(mAdId));
        // Revenue and load time are reset here so that a failed load never reports the previous
        // ad's price.
        mRevenue = 0.0;
        mLoadTime = System.currentTimeMillis();
        RewardVideoAdRequest request = new RewardVideoAdRequest.Builder()
                .withSlotId(mAdId)
                .build();

        AbstractAdLoader loader = new RewardVideoAdLoader.Builder()
                .withAdLoadListener(new AdLoadListener<RewardVideoAd>() {
                    @Override public void onAdLoaded(@NonNull RewardVideoAd rewardVideoAd) {
                        mFillTime = System.currentTimeMillis();
                        mIsLoading.set(false);
                        if (rewardVideoAd.getBid() != null) {
                            mRevenue = rewardVideoAd.getBid().getPrice() / 1000.0;
                        }
                        mRewardVideoAd = rewardVideoAd;
                        logBigoEvent("adFill", new AdLogParams.Builder()
                                .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                                .setAdId(mAdId));
                        if (mFullScreenLoadedCallBack != null) {
                            mFullScreenLoadedCallBack.loaded(true);
                        }
                    }

                    @Override public void onError(@NonNull AdError adError) {
                        mIsLoading.set(false);
                        logBigoEvent("adLoadFailed", new AdLogParams.Builder()
                                .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                                .setCode(adError.getCode())
                                .setErrMsg(adError.getMessage())
                                .setAdId(mAdId));
                        if (mFullScreenLoadedCallBack != null) {
                            mFullScreenLoadedCallBack.loaded(false);
                        }
                    }
                })
                .build();
        // The old ad is dropped before the request, so isReady stays false until onAdLoaded stores
        // the new one.
        mRewardVideoAd = null;
        mIsLoading.set(true);
        loader.loadAd(request);
    }

    @Override
    public void show(Activity activity, String sceneAlias, Boolean isStrategy, @NonNull FullScreenShowCallBack callBack) {
        mCallBack = callBack;
        // Any of the three gates failing ends the show at once with close(false) and no reload.
        if (!Config.showByTag(sceneAlias, isStrategy) || !LoadConfig.canShow(mAdId, mIsForce) || SdkHelper.getInBackMoitor().isAppInBack()) {
            if (mCallBack != null) {
                mCallBack.close(false);
            }
            return;
        }

        // A missing or stale ad starts a fresh load with no load callback, and the caller still
        // receives close(false) for this attempt.
        if (!isReady() || isExpired()){
            // 这里重新加载了
            load(activity, null);
            if (mCallBack != null) {
                mCallBack.close(false);
            }
            return;
        }
        showBigo(activity, sceneAlias);

    }

    private void showBigo(Activity activity, String sceneAlias){
        // The reward flag is cleared and the global showing flag set before any loading delay, so
        // the app is marked as showing an ad during the dialog too.
        mIsReward = false;
        FullScreenShowingHelper.setIsAdShowing(true);
        showWithLoading(activity,new AdEventListener(this,sceneAlias,8,activity));
    }

    @Override
    public double getRevenue() {
        return mRevenue;
    }

    @Override
    public boolean isExpired() {
        // The difference is in milliseconds; with an expiry of 3,600,000, an ad filled at time T
        // is expired from T + 3,600,001 on.
        return System.currentTimeMillis() - mFillTime > Config.getExpiredTime();
    }

    @Override
    public boolean isReady() {
        return mRewardVideoAd != null;
    }

    private void showWithLoading(Activity activity, OnShowDialogCallBack showDialogCallBack){
        long time = Config.getLoadingTime();
        // A dialog is used only when both the configured time is positive and loading is enabled;
        // otherwise the show callback runs at once with no delay.
        if (time > 0 && Config.isShowLoading()){
            showLoadingDialog(activity);
            ExecutorUtils.schedule(new DispatchRunnable(3, this, showDialogCallBack),time);
        } else {
            showDialogCallBack.onShow();
        }
    }

    public void showLoadingDialog(Activity activity){
        try {
            mLoadingDialog = new Dialog(activity);
            // show() comes before setContentView, and any exception is caught and printed, so a
            // failed dialog does not stop the scheduled show.
            mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.show();
            mLoadingDialog.setContentView(mLoadingLayoutId);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void dismissLoadingDialog(){
        try {
            // Safe to call when no dialog was created or it was already dismissed.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()){
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getAdSource() {
        return "Bigo";
    }

    @Override
    public void notifyWin(Double price, String source) {
        if (mRewardVideoAd != null && mRewardVideoAd.getBid() != null) {
            // Multiplying by 1000 reverses the division done at fill, so a stored 0.0025 is sent
            // back as 2.5.
            mRewardVideoAd.getBid().notifyWin(price * 1000, source);
        }
    }

    @Override
    public void notifyLoss(Double winerPrice, String source) {
        if (mRewardVideoAd != null && mRewardVideoAd.getBid() != null) {
            // The code passed with the loss depends on whether an ad is still held at the time of
            // the call.
            mRewardVideoAd.getBid().notifyLoss(winerPrice * 1000, source, isReady() ? 101 : 2);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        // Only destruction is handled; it stops polling so the timer cannot start a load for a
        // destroyed activity.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (mInitCountDownTimer != null) {
                mInitCountDownTimer.cancel();
                mInitCountDownTimer = null;
            }
        }
    }

    /**
     * Static entry points that forward to the private show methods of the given instance.
     */
    public static void runShowBigoAd(Reward reward, String sceneAlias, Activity activity) {
        reward.showBigoAd(sceneAlias, activity);
    }

    public static void runShowWithLoadingCallBack(Reward reward, OnShowDialogCallBack callBack) {
        reward.showWithLoadingCallBack(callBack);
    }

    private void showWithLoadingCallBack(OnShowDialogCallBack callBack) {
        // The ad is shown before the loading dialog is dismissed, so the dialog covers the screen
        // until the show call has been made.
        callBack.onShow();
        dismissLoadingDialog();
    }

    private void showBigoAd(String sceneAlias, Activity activity) {
        // Does nothing if the ad was cleared between the readiness check and this delayed call.
        if (mRewardVideoAd != null) {
            mRewardVideoAd.setAdInteractionListener(new RewardAdInteractionListener() {
                @Override public void onAdImpression() {
                    logBigoEvent("adShow", new AdLogParams.Builder()
                            .setSceneAlias(sceneAlias)
                            .setAdId(mAdId));
                    logBigoEvent("adRevenue", new AdLogParams.Builder()
                            .setSceneAlias(sceneAlias)
                            .setAdId(mAdId)
                            .setRevenue(mRevenue)
                            .setCurrency("USD"));
                    // Revenue is counted once per impression, keyed by the auid set through
                    // setAuid for the highest-revenue record.
                    RevenueUtils.addRevenue(mRevenue);
                    RevenueUtils.recordHighestRevenueByAuid(mAuid, mRevenue);
                    // The shown ad cannot be reused, so it is cleared and the next load starts
                    // right away with no callback.
                    mRewardVideoAd = null;
                    load(activity, null);
                }

                @Override public void onAdClicked() {
                    logBigoEvent("adClick", new AdLogParams.Builder()
                            .setSceneAlias(sceneAlias)
                            .setAdId(mAdId));
                }

                @Override public void onAdOpened() {
                }

                @Override public void onAdRewarded() {
                    mIsReward = true;
                }

                @Override public void onAdClosed() {
                    // Closing clears the global showing flag and reports the reward flag gathered
                    // during the show.
                    FullScreenShowingHelper.setIsAdShowing(false);
                    if (mCallBack != null) {
                        mCallBack.close(mIsReward);
                    }
                }

                @Override public void onAdError(@NonNull AdError adError) {
                    logBigoEvent("adShowFailed", new AdLogParams.Builder()
                            .setSceneAlias(sceneAlias)
                            .setCode(adError.getCode())
                            .setErrMsg(adError.getMessage())
                            .setAdId(mAdId));
                    FullScreenShowingHelper.setIsAdShowing(false);
                    // A failed show drops the ad, so the next show triggers a reload instead of
                    // retrying it.
                    mRewardVideoAd = null;
                    if (mCallBack != null) {
                        mCallBack.close(false);
                    }
                }
            });
            mRewardVideoAd.show();
        }
    }

    private void logBigoEvent(String event, AdLogParams.Builder builder) {
        // Every event from this adapter is tagged with the same mediation and ad source before it
        // is logged.
        builder.setMedSource("Bigo").setAdSource("Bigo_My");
        logEvent(event, builder);
    }

    private void logEvent(String event, AdLogParams.Builder builder) {
        // The ad type comes from the constructor's type value; the builder is passed twice, the
        // first time after its type alias has been set.
        AdType adType = AdType.getAdType(mType);
        AdEventLog.log(adType,
                builder.setAdTypeAlias(adType.getAlias()),
                builder, event);
    }

    @Override
    public void setAuid(String auid) {
        mAuid = auid;
    }
}
