/*
 * Wraps one Bigo interstitial slot for the mediation layer. load() stores the load callback,
 * observes the activity lifecycle and calls loadInterWithFilter, which waits on a polling timer
 * until Init.isFinishInit is set, then checks LoadConfig and the in-flight flag before loadInter
 * requests an ad. A filled ad is kept in mInterstitialAd and its bid is converted to
 * per-impression revenue. show() applies scene, permission and background checks, then shows,
 * optionally behind a loading dialog, or starts a reload and reports close(false). Interaction
 * callbacks log events, record revenue and clear the ad, and every event is tagged with Bigo
 * sources before AdEventLog.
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

import app.ads.listener.AdEventListener;
import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.InterstitialAd;
import sg.bigo.ads.api.InterstitialAdLoader;
import sg.bigo.ads.api.InterstitialAdRequest;
import sg.bigo.ads.controller.loader.AbstractAdLoader;

/**
 * Holds one ad at a time. mInterstitialAd is cleared before each request, after a show error and
 * after an impression, so isReady() is true only between a fill and its use.
 */
public class Interstitial implements BaseFullScreen, LifecycleEventObserver, BaseBigoAd {
    private String mAdId;
    private int mLoadingLayoutId;
    private int mInterstitialType ;
    private boolean mIsForce;

    /**
     * Both timestamps start at construction, so isExpired() counts from object creation until the
     * first fill replaces mFillTime.
     */
    private long mFillTime = System.currentTimeMillis();
    private long mLoadTime = System.currentTimeMillis();
    private String mAuid = "";

    private CountDownTimer mInitCountDownTimer;
    private Dialog mLoadingDialog;
    private BaseFullScreen.FullScreenLoadCallBack mFullScreenLoadedCallBack;
    private BaseFullScreen.FullScreenShowCallBack mCallBack;

    private InterstitialAd mInterstitialAd;
    /**
     * Set just before loadAd and reset in both load listener callbacks, so at most one request is
     * in flight for this instance.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);
    private double mRevenue;

    public Interstitial(String adId, int loadingLayoutId, int interstitialType, boolean isForce) {
        mAdId = adId;
        mLoadingLayoutId = loadingLayoutId;
        mInterstitialType = interstitialType;
        mIsForce = isForce;
    }

    /**
     * Returns true whenever SDK init is unfinished. The first such call starts a timer and later
     * calls reuse it. The Long.MAX_VALUE duration makes it poll every 500 ms until init completes,
     * then rerun loadInterWithFilter with the activity captured on that first call.
     */
    private boolean isNeedInitTimer(Activity activity){
        if(!Init.isFinishInit){
            if(mInitCountDownTimer != null){
                return true;
            }

            mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500) {
                @Override
                public void onTick(long l) {
                    if(Init.isFinishInit){
                        // Nulling the field after cancel lets a later wait create a fresh timer
                        // instead of returning early on a dead one.
                        mInitCountDownTimer.cancel();
                        mInitCountDownTimer = null;
                        loadInterWithFilter(activity);
                    }else{
                        LogUtils.adpD("BIGO Interstitial waiting sdk init finish...");
                    }
                }

                @Override
                public void onFinish() {
                    // Reached only if the timer runs out; the pending load is then reported as
                    // failed.
                    mInitCountDownTimer = null;
                    if(mFullScreenLoadedCallBack != null){
                        mFullScreenLoadedCallBack.loaded(false);
                    }else {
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
    public void load(Activity activity, BaseFullScreen.FullScreenLoadCallBack fullScreenLoadCallBack) {
        mFullScreenLoadedCallBack = fullScreenLoadCallBack;
        // Only a ComponentActivity exposes a Lifecycle; observing it lets ON_DESTROY cancel a
        // pending init timer that holds the activity.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(this);
        }

        loadInterWithFilter(activity);
    }

    private void loadInterWithFilter(Activity activity){
        if(isNeedInitTimer(activity)){
            // With init pending and Config.isJudgeInit() true, loading stops here and the timer
            // retries later. Otherwise loading proceeds at once while the timer is still running.
            if(Config.isJudgeInit()){
                return;
            }
        }

        // A call made while a request is in flight gets loaded(false) at once. Because load()
        // already replaced mFullScreenLoadedCallBack, the in-flight result also goes to that new
        // callback.
        if ((LoadConfig.canShow(mAdId, mIsForce)) && !mIsLoading.get()) {
            loadInter(activity);
        } else if (mFullScreenLoadedCallBack != null) {
            mFullScreenLoadedCallBack.loaded(false);
        }
    }

    private void loadInter(Activity activity) {
        logBigoEvent("adLoad", new AdLogParams.Builder().setAdId(mAdId));

        // Reset so a failed load never carries the previous ad's price into getRevenue().
        mRevenue = 0;
        mLoadTime = System.currentTimeMillis();
        InterstitialAdRequest interstitialAdRequest = new InterstitialAdRequest.Builder().withSlotId(mAdId).build();
        AbstractAdLoader loader = new InterstitialAdLoader.Builder()
                .withAdLoadListener(new AdLoadListener<InterstitialAd>() {
                    @Override
                    public void onError(@NonNull AdError error) {
                        mIsLoading.set(false);

                        AdLogParams.Builder builder = new AdLogParams.Builder()
                                .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                                .setCode(error.getCode())
                                .setErrMsg(error.getMessage())
                                .setAdId(mAdId);

                        logBigoEvent("adLoadFailed", builder);

                        if (mFullScreenLoadedCallBack != null) {
                            mFullScreenLoadedCallBack.loaded(false);
                        }
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        mFillTime = System.currentTimeMillis();
                        mIsLoading.set(false);

                        // Bid price is given per thousand impressions
                        if(ad.getBid() != null){
                            // For example, a bid price of 2.5 gives 0.0025 as the revenue of this
                            // single impression.
                            mRevenue = ad.getBid().getPrice() / 1000.0;
                        }

                        mInterstitialAd = ad;

                        AdLogParams.Builder builder = new AdLogParams.Builder()
                                .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                                .setAdId(mAdId);

                        logBigoEvent("adFill", builder);

                        if (mFullScreenLoadedCallBack != null) {
                            mFullScreenLoadedCallBack.loaded(true);
                        }
                    }
                }).build();

        // Clearing before the request keeps isReady() false for the whole load, even if an older
        // ad was held.
        mInterstitialAd = null;
        mIsLoading.set(true);
        loader.loadAd(interstitialAdRequest);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if(event == Lifecycle.Event.ON_DESTROY){
            if(mInitCountDownTimer != null){
                mInitCountDownTimer.cancel();
                mInitCountDownTimer = null;
            }
        }
    }

    @Override
    public boolean isExpired() {
        // Expiry is measured from the last fill. Before any fill it is measured from construction.
        return System.currentTimeMillis() - mFillTime > Config.getExpiredTime();
    }

    @Override
    public boolean isReady() {
        return mInterstitialAd != null;
    }

    @Override
    public void show(Activity activity, String sceneAlias, Boolean sigal, @NonNull FullScreenShowCallBack callBack) {
        mCallBack = callBack;
        // All three checks must pass: scene configuration, slot permission, and the app being in
        // the foreground. If any fails, the caller only gets close(false).
        if (Config.showByTag(sceneAlias, sigal) && (LoadConfig.canShow(mAdId, mIsForce)) && !SdkHelper.getInBackMoitor().isAppInBack()) {
            if (isReady() && !isExpired()) {
                showBigo(activity, sceneAlias);
            } else {
                // Passing null replaces the stored load callback, so this reload's result is
                // reported to no one, including the caller of any earlier load().
                load(activity, null);
                if (callBack != null) {
                    callBack.close(false);
                }
            }
            return;
        }
        if(mCallBack != null){
            mCallBack.close(false);
        }
    }

    private void showBigo(Activity activity, String sceneAlias) {

        // Raised before any dialog appears and lowered again in onAdClosed or onAdError.
        FullScreenShowingHelper.setIsAdShowing(true);
        showWithLoading(activity, new AdEventListener(this, sceneAlias, 6, activity));
    }

    private void showWithLoading(Activity activity, OnShowDialogCallBack callBack) {
        long maxLoadingTime = Config.getLoadingTime();
        // The dialog path needs both a positive loading time and the loading flag; the runnable is
        // scheduled to run after maxLoadingTime. Otherwise onShow runs immediately with no dialog.
        if ((maxLoadingTime > 0) && Config.isShowLoading()) {
            showLoadingDialog(activity);
            ExecutorUtils.schedule(new DispatchRunnable(1, this, callBack), maxLoadingTime);
        } else {
            callBack.onShow();
        }
    }

    /**
     * Does nothing if the ad was cleared meanwhile. The listener captures sceneAlias and activity,
     * so later events are logged for this scene and the reload after an impression uses this
     * activity.
     */
    public void doShowBigo(String sceneAlias, Activity activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdInteractionListener(new AdInteractionListener() {
                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                    // The showing flag is cleared before the caller hears close(true), so a caller
                    // that checks it inside the callback sees no ad showing.
                    FullScreenShowingHelper.setIsAdShowing(false);
                    if (mCallBack != null) {
                        mCallBack.close(true);
                    }
                }

                @Override
                public void onAdError(@NonNull AdError error) {
                    AdLogParams.Builder builder = new AdLogParams.Builder()
                            .setSceneAlias(sceneAlias)
                            .setCode(error.getCode())
                            .setErrMsg(error.getMessage());

                    logBigoEvent("adShowFailed", builder.setAdId(mAdId));

                    FullScreenShowingHelper.setIsAdShowing(false);
                    // A failed ad is dropped so it is not shown again. Unlike the impression path,
                    // no reload starts here.
                    mInterstitialAd = null;

                    if (mCallBack != null) {
                        mCallBack.close(false);
                    }
                }

                @Override
                public void onAdImpression() {
                    logBigoEvent("adShow", new AdLogParams.Builder().setSceneAlias(sceneAlias).setAdId(mAdId));
                    // Revenue is the per-impression value computed at fill time, reported in USD,
                    // and added to the running totals below.
                    logBigoEvent("adRevenue", new AdLogParams.Builder()
                            .setSceneAlias(sceneAlias)
                            .setAdId(mAdId)
                            .setRevenue(mRevenue)
                            .setCurrency("USD"));

                    RevenueUtils.addRevenue(mRevenue);
                    RevenueUtils.recordHighestRevenueByAuid(mAuid, mRevenue);

                    // Preload the next ad once this one has been shown
                    mInterstitialAd = null;
                    load(activity, null);
                }

                @Override
                public void onAdClicked() {
                    logBigoEvent("adClick", new AdLogParams.Builder().setSceneAlias(sceneAlias).setAdId(mAdId));
                }
            });
            mInterstitialAd.show();
        }
    }

    private void doShowWithLoading(OnShowDialogCallBack callBack){
        // onShow runs first so the dialog covers the screen until showing has begun.
        callBack.onShow();
        dismissLoadingDialog();
    }

    // Entry points used by the dispatching callback classes
    public static void dispatchShowWithLoading(Interstitial interstitial, OnShowDialogCallBack callBack) {
        interstitial.doShowWithLoading(callBack);
    }

    public static void dispatchShowBigo(Interstitial interstitial, String sceneAlias, Activity activity) {
        interstitial.doShowBigo(sceneAlias, activity);
    }

    public void showLoadingDialog(Activity activity) {
        try {
            // Failures are caught and printed so a dialog problem never stops the show flow. The
            // content view is set after show().
            mLoadingDialog = new Dialog(activity);
            mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.show();

            // mLoadingLayoutId comes from the constructor and is used as the dialog's layout
            // resource.
            mLoadingDialog.setContentView(mLoadingLayoutId);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoadingDialog() {
        try {
            // Safe to call when no dialog was created or it is already gone.
            if ((mLoadingDialog != null) && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public double getRevenue() {
        return mRevenue;
    }

    @Override
    public void notifyWin(Double price, String auid) {
        if (mInterstitialAd != null && mInterstitialAd.getBid() != null) {
            // Multiplying by 1000 turns the per-impression price back into the per-thousand form
            // of the bid, reversing the division at fill time: 0.0025 becomes 2.5.
            mInterstitialAd.getBid().notifyWin(price * 1000, auid);
        }
    }

    @Override
    public void notifyLoss(Double price, String auid) {
        if (mInterstitialAd != null && mInterstitialAd.getBid() != null) {
            // Same price conversion as notifyWin. The loss code passed depends on whether this ad
            // is still ready to show.
            mInterstitialAd.getBid().notifyLoss(price * 1000, auid, isReady() ? 101 : 2);
        }
    }

    @Override
    public void setAuid(String auid) {
        mAuid = auid;
    }

    @Override
    public String getAdSource() {
        return "Bigo";
    }

    private void logBigoEvent(String event, AdLogParams.Builder builder) {
        // Every event from this class goes through here, so all are tagged with the same mediation
        // and ad source.
        builder.setMedSource("Bigo").setAdSource("Bigo_My");
        logEvent(event, builder);
    }

    private void logEvent(String event, AdLogParams.Builder builder) {
        // The ad type comes from the constructor's mInterstitialType, and its alias is written
        // into the builder before logging.
        AdType adType = AdType.getAdType(mInterstitialType);
        AdEventLog.log(adType, builder.setAdTypeAlias(adType.getAlias()), builder, event);
    }
}
