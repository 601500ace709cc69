/*
 * Adapts a Bigo splash ad to the app's full-screen ad interface. It waits for SDK init if needed,
 * loads one SplashAd at a time, and shows it behind an optional loading dialog. It also logs each
 * lifecycle event and reports bid results. A load goes load → loadInterWithFilter → loadOpen and
 * stores the ad in mSplashAd, whose null-ness is the ready flag. A show goes show → showBigo →
 * showWithLoading, and then the static entry points run the show. Each impression books revenue,
 * drops the ad and starts the next load at once.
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

import app.ads.listener.AdEventListener;

import java.util.concurrent.atomic.AtomicBoolean;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.SplashAd;
import sg.bigo.ads.api.SplashAdInteractionListener;
import sg.bigo.ads.api.SplashAdLoader;
import sg.bigo.ads.api.SplashAdRequest;
import sg.bigo.ads.controller.loader.AbstractAdLoader;

public class Open implements BaseFullScreen, LifecycleEventObserver, BaseBigoAd {

    private String mAdId;
    private boolean mIsForce;
    /**
     * Set at construction, so isExpired measures from creation until the first fill.
     */
    private long mFillTime = System.currentTimeMillis();
    private long mLoadTime = System.currentTimeMillis();

    /**
     * Non-null while an init-wait poll is pending; isNeedInitTimer checks it so only one timer
     * runs at a time.
     */
    private CountDownTimer mInitCountDownTimer;

    /**
     * Set before loadAd and cleared in both load callbacks, so loadInterWithFilter skips a request
     * while one is in flight.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);
    private SplashAd mSplashAd;
    private double mRevenue;
    private int mLoadingLayoutId;
    private int mAdType;
    private Dialog mLoadingDialog;
    private BaseFullScreen.FullScreenShowCallBack mCallBack;
    /**
     * Stays empty until setAuid is called; it is the key for the highest-revenue record.
     */
    private String mAuid = "";

    public Open(String adId, int loadingLayoutId, int adType, boolean isForce) {
        mAdId = adId;
        mLoadingLayoutId = loadingLayoutId;
        mAdType = adType;
        mIsForce = isForce;
    }

    private BaseFullScreen.FullScreenLoadCallBack mFullScreenLoadedCallBack;


    /**
     * Attaches the listener and shows the ad. It does nothing if no ad is held, for example after
     * an error or an impression cleared it.
     */
    private void runShowBigoListener(final String scene, final Activity activity) {
        if (mSplashAd != null) {
            mSplashAd.setAdInteractionListener(new SplashAdInteractionListener() {
                @Override
                public void onAdFinished() {

                }

                @Override
                public void onAdError(@NonNull AdError adError) {
                    AdLogParams.Builder params = new AdLogParams.Builder()
                            .setSceneAlias(scene)
                            .setCode(adError.getCode())
                            .setErrMsg(adError.getMessage());
                    // On a show error the showing flag is cleared and the ad dropped, so isReady
                    // turns false. The caller gets close(false). No reload is started here.
                    logBigoEvent("adShowFailed", params.setAdId(mAdId));
                    FullScreenShowingHelper.setIsAdShowing(false);
                    mSplashAd = null;
                    if (mCallBack != null) {
                        mCallBack.close(false);
                    }
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClosed() {
                    FullScreenShowingHelper.setIsAdShowing(false);
                    if (mCallBack != null) {
                        mCallBack.close(true);
                    }
                }

                @Override
                public void onAdClicked() {
                    AdLogParams.Builder params = new AdLogParams.Builder()
                            .setSceneAlias(scene);
                    logBigoEvent("adClick", params.setAdId(mAdId));
                }

                @Override
                public void onAdImpression() {
                   // The revenue is the value computed from the bid at fill time, and it stays 0
                   // when the fill had no bid.
                   logBigoEvent("adShow", new AdLogParams.Builder().setSceneAlias(scene).setAdId(mAdId));
                    logBigoEvent("adRevenue",
                            new AdLogParams.Builder()
                                    .setSceneAlias(scene)
                                    .setAdId(mAdId)
                                    .setRevenue(mRevenue)
                                    .setCurrency("USD"));

                    //增加总收益
                    RevenueUtils.addRevenue(mRevenue);

                    //最高价保存
                    RevenueUtils.recordHighestRevenueByAuid(mAuid, mRevenue);

                    // The ad is dropped before reloading, so isReady is false until the next fill.
                    // That reload passes a null callback, so it replaces any earlier load callback
                    // and its result goes unreported.
                    mSplashAd = null;
                    load(activity, null);
                }

                @Override
                public void onAdSkipped() {

                }
            });

            mSplashAd.show();
        }
    }

    /**
     * Runs the pending show and then closes the loading dialog that showWithLoading opened. It is
     * safe when no dialog exists.
     */
    private void runShowWithLoadingCallback(final OnShowDialogCallBack loadingShowCallBack) {
        loadingShowCallBack.onShow();
        dismissLoadingDialog();
    }

    /**
     * Returns true whenever the SDK has not finished init, whether or not it just created the
     * timer. The timer ticks every 500 ms and retries loadInterWithFilter once the init flag
     * flips. If it ever finishes instead, the load is reported as failed.
     */
    private boolean isNeedInitTimer(Activity activity) {
        if (!Init.isFinishInit) {
            if (mInitCountDownTimer != null) return true;
            mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (Init.isFinishInit) {
                        mInitCountDownTimer.cancel();
                        mInitCountDownTimer = null;
                        loadInterWithFilter(activity);
                    } else {
                        LogUtils.adpD("BIGO Open waiting sdk init finish...");
                    }
                }

                @Override
                public void onFinish() {
                    mInitCountDownTimer = null;
                    if (mFullScreenLoadedCallBack != null) {
                        mFullScreenLoadedCallBack.loaded(false);
                    } else {
                        LogUtils.adpD("BIGO Open waiting sdk init overtime...");
                    }
                }
            }.start();
            return true;
        }
        return false;
    }

    private void loadInterWithFilter(Activity activity) {
        // The load is deferred only when init is pending and init checking is enabled. With
        // checking off, the load continues now even though a poll timer may also be running, and a
        // later retry is then stopped by the mIsLoading guard.
        if (isNeedInitTimer(activity) && Config.isJudgeInit()) return;
        if (LoadConfig.canShow(mAdId, mIsForce) && !mIsLoading.get()) {
            loadOpen(activity);
        } else {
            if (mFullScreenLoadedCallBack != null) {
                mFullScreenLoadedCallBack.loaded(false);
            }
        }
    }

    private void loadOpen(final Activity ctx) {
        logBigoEvent("adLoad", new AdLogParams.Builder().setAdId(mAdId));
        // Reset so a fill without a bid reports 0 and not the previous ad's price.
        mRevenue = 0;
        mLoadTime = System.currentTimeMillis();
        final SplashAdRequest build = new SplashAdRequest.Builder().withSlotId(mAdId).build();

        AbstractAdLoader adLoader = new SplashAdLoader.Builder()
                .withAdLoadListener(new AdLoadListener<SplashAd>() {
                    @Override
                    public void onError(@NonNull AdError error) {
                        mIsLoading.set(false);

                        AdLogParams.Builder params = new AdLogParams.Builder()
                                .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                                .setCode(error.getCode())
                                .setErrMsg(error.getMessage());
                        logBigoEvent("adLoadFailed", params.setAdId(mAdId));
                        //回调
                        if (mFullScreenLoadedCallBack != null) {
                            mFullScreenLoadedCallBack.loaded(false);
                        }
                    }

                    @Override
                    public void onAdLoaded(@NonNull SplashAd splashAd) {
                        mFillTime = System.currentTimeMillis();
                        mIsLoading.set(false);

                        if (splashAd.getBid() != null) {
                            // Scales the bid price down by 1000. A price of 2.4 becomes 0.0024,
                            // and notifyLoss and notifyWin multiply by 1000 to go back.
                            mRevenue = splashAd.getBid().getPrice() / 1000d;
                        }

                        mSplashAd = splashAd;
                        AdLogParams.Builder params = new AdLogParams.Builder()
                                .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000);
                        logBigoEvent("adFill", params.setAdId(mAdId));

                        //回调
                        if (mFullScreenLoadedCallBack != null) {
                            mFullScreenLoadedCallBack.loaded(true);
                        }
                    }
                }).build();

        // Clears the previous ad before requesting, so isReady is false for the whole load.
        mSplashAd = null;
        mIsLoading.set(true);
        adLoader.loadAd(build);
    }

    private void logBigoEvent(String event, AdLogParams.Builder params) {
        params.setMedSource("Bigo").setAdSource("Bigo_My");
        logEvent(event, params);
    }

    private void logEvent(String event, AdLogParams.Builder params) {
        // The numeric ad type from the constructor is resolved to an AdType, and its alias is
        // added to the same builder before logging.
        AdType adType = AdType.getAdType(mAdType);
        AdEventLog.log(adType, params.setAdTypeAlias(adType.getAlias()), params, event);
    }

    private void showBigo(final Activity context, final String scene) {
        // Marked as showing before the optional loading delay. The listener clears the flag on
        // close or on a show error.
        FullScreenShowingHelper.setIsAdShowing(true);
        AdEventListener adEventListener = new AdEventListener(this, scene, 7, context);
        showWithLoading(context, adEventListener);
    }

    private void showWithLoading(Activity ctx, final OnShowDialogCallBack loadingShowCallBack) {
        long time = Config.getLoadingTime();
        // Both a positive loading time and the show-loading switch are needed. Otherwise the show
        // starts at once with no dialog.
        if (time > 0 && Config.isShowLoading()) {
            showLoadingDialog(ctx);
            ExecutorUtils.schedule(new DispatchRunnable(2, this, loadingShowCallBack), time);
        } else {
            loadingShowCallBack.onShow();
        }
    }

    @Override
    public double getRevenue() {
        return mRevenue;
    }

    @Override
    public String getAdSource() {
        return "Bigo";
    }

    public void dismissLoadingDialog() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void load(Activity activity, FullScreenLoadCallBack callBack) {
        mFullScreenLoadedCallBack = callBack;
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(this);
        }
        loadInterWithFilter(activity);
    }

    @Override
    public void notifyLoss(Double price, String winner) {
        if (mSplashAd != null && mSplashAd.getBid() != null) {
            // The reason code passed is 101 while an ad is held and 2 otherwise. Once an
            // impression has cleared the ad, both notify calls do nothing.
            mSplashAd.getBid().notifyLoss(price * 1000, winner, isReady() ? 101 : 2);
        }
    }

    @Override
    public void notifyWin(Double price, String competitor) {
        if (mSplashAd != null && mSplashAd.getBid() != null) {
            mSplashAd.getBid().notifyWin(price * 1000, competitor);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (mInitCountDownTimer != null) {
                mInitCountDownTimer.cancel();
                mInitCountDownTimer = null;
            }
        }
    }

    @Override
    public boolean isExpired() {
        // True when more time has passed since the last fill than the configured expiry. Before
        // any fill, this counts from construction.
        return System.currentTimeMillis() - mFillTime > Config.getExpiredTime();
    }

    @Override
    public boolean isReady() {
        return mSplashAd != null;
    }

    @Override
    public void setAuid(String mAuid) {
        this.mAuid = mAuid;
    }

    @Override
    public void show(final Activity activity, final String scene, Boolean from, @NonNull BaseFullScreen.FullScreenShowCallBack callBack) {
        // The callback is stored before any check, so the ad listener can report to it later.
        mCallBack = callBack;
        // Showing needs the scene tag check, the load config, and the app being in the foreground.
        // If any of these fails, the caller gets close(false) straight away.
        if (Config.showByTag(scene, from) && LoadConfig.canShow(mAdId, mIsForce) && !SdkHelper.getInBackMoitor().isAppInBack()) {
            // A missing or stale ad starts a fresh load with no callback. The current show request
            // still fails, and only a later show can use the new ad.
            if (!isReady() || isExpired()) {
                load(activity, null);
                if (callBack != null) {
                    callBack.close(false);
                }
            } else {
                showBigo(activity, scene);
            }
        } else {
            if (callBack != null) {
                callBack.close(false);
            }
        }
    }

    /**
     * Each call makes a new dialog in the field. A default ColorDrawable is transparent, so only
     * the layout is visible. Any exception is printed and swallowed, so the show flow goes on
     * without a dialog.
     */
    public void showLoadingDialog(Activity activity) {
        try {
            mLoadingDialog = new Dialog(activity);
            mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.show();
            mLoadingDialog.setContentView(mLoadingLayoutId);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Entry points used by the dispatching callback classes
    public static void runShowBigo(Open open, String scene, Activity activity) {
        open.runShowBigoListener(scene, activity);
    }

    public static void runShowWithLoading(Open open, OnShowDialogCallBack loadingShowCallBack) {
        open.runShowWithLoadingCallback(loadingShowCallBack);
    }

}
