/*
 * Loads and shows one AdMob interstitial for the mediation layer, with both steps gated by config
 * checks, app background state and show/click limits. load stores the listener, subscribes to the
 * activity lifecycle and calls loadInterWithFilter, which may first poll every 500 ms until SDK
 * init finishes. A successful load keeps the ad in mAdmobInterstitialAd, and isReady checks that
 * field. show runs its filters, then showAdmob attaches the paid and full-screen callbacks and
 * shows the ad, after an optional loading dialog. Each impression clears the held ad and starts a
 * new load, and paid events feed the revenue trackers and event logging.
 */
package com.sv.mediation.adapters.admob;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.common.base.AdEventLog;
import com.sv.base.BaseFullScreen;
import com.sv.base.plat.BaseAdmobAd;
import com.sv.base_params.utils.ExecutorUtils;
import com.sv.common.AdType;
import com.sv.core.Config;
import com.sv.core.LoadConfig;
import com.sv.core.SdkHelper;
import com.sv.entity.AdLogParams;
import com.sv.mediation.adapters.admob.utils.AdmobLimitUtils;
import com.sv.mediation.adapters.admob.utils.AdmobRevenueUtils;
import com.sv.utils.AdmobAdValueMediationUtils;
import com.sv.utils.AdmobAdValueUtils;
import com.sv.utils.FullScreenShowingHelper;
import com.sv.utils.LogUtils;
import com.sv.utils.RevenueUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds at most one loaded ad at a time. Callbacks from the SDK, the init timer and the delayed
 * dialog task all read and write the same mutable fields.
 */
public class Interstitial implements BaseFullScreen, LifecycleEventObserver, BaseAdmobAd {
    private String mAdmobId;
    private int mLoadingLayoutId;
    private InterstitialAd mAdmobInterstitialAd;
    private FullScreenShowCallBack mCallBack;
    private FullScreenLoadCallBack mFullScreenLoadedCallBack;
    /**
     * Set to true right after the load request goes out, and back to false in either load
     * callback. While it is true, loadInterWithFilter refuses a second request and reports
     * loaded(false).
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);
    private int mInterstitialType;
    /**
     * Starts at construction time, so an instance that has never filled still counts as aging in
     * isExpired.
     */
    private long mFillTime = System.currentTimeMillis();
    private Dialog mLoadingDialog;
    private boolean mIsForce = false;
    private CountDownTimer mInitCountDownTimer;
    private long mLoadTime = System.currentTimeMillis();
    /**
     * Reset to 0 at each load and reported on fill as the fill revenue. It is changed from outside
     * only through setRevenue.
     */
    private double mRevenue;
    private String mAuid = "";

    public Interstitial(String admobId, int loadingLayoutId, int interstitialType, boolean isForce) {
        this.mAdmobId = admobId;
        this.mLoadingLayoutId = loadingLayoutId;
        this.mInterstitialType = interstitialType;
        this.mIsForce = isForce;
    }

    /**
     * Returns true while init is unfinished, either because a poll timer is already running or
     * because one was just started here. Returns false once init is done. It never blocks, so the
     * caller decides whether to stop.
     */
    private boolean isNeedInitTimer(Activity activity) {
        if (!Init.isFinishInit) {
            if (mInitCountDownTimer != null) {
                return true;
            }
            // Long.MAX_VALUE makes the timer tick every 500 ms until it is cancelled here or in
            // onStateChanged. It re-enters loadInterWithFilter once the init flag flips, and on
            // that call isNeedInitTimer returns false.
            mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500) {
                public void onTick(long millisUntilFinished) {
                    if (Init.isFinishInit) {
                        mInitCountDownTimer.cancel();
                        mInitCountDownTimer = null;
                        loadInterWithFilter(activity);
                    } else {
                        LogUtils.adpD("Admob Interstitial waiting sdk init finish...");
                    }
                }

                public void onFinish() {
                    mInitCountDownTimer = null;
                    if (mFullScreenLoadedCallBack != null) {
                        mFullScreenLoadedCallBack.loaded(false);
                    } else {
                        LogUtils.adpD("Admob Interstitial waiting sdk init overtime...");
                    }
                }
            };
            mInitCountDownTimer.start();
            return true;
        }
        return false;
    }


    /**
     * Converts micros to currency units, so 2,500,000 micros becomes 2.5. The result is logged and
     * added to the total, per-auid and per-unit revenue records.
     */
    public void onPaidEvent(String sceneAlias, String adSource, AdValue adValue) {
        //admob常规广告的价值
        double valueMicros = ((double) adValue.getValueMicros()) / 1000000;

        logAdmobEvent("adRevenue", new AdLogParams.Builder().setSceneAlias(sceneAlias).setAdSource(adSource)
                .setRevenue(valueMicros).setCurrency("USD").setAdId(mAdmobId));

        RevenueUtils.addRevenue(valueMicros);
        RevenueUtils.recordHighestRevenueByAuid(mAuid, valueMicros);
        AdmobRevenueUtils.recordRevenue(valueMicros, mAdmobId);
    }

    /**
     * Runs after the optional loading delay, so it checks the ad again. If no ad is held, it
     * starts a reload and reports that nothing was shown.
     */
    private void showOrLoadAd(Activity activity) {
        if (mAdmobInterstitialAd != null) {
            //展示Admob广告（调用Admob的SDK）
            mAdmobInterstitialAd.show(activity);
        } else {
            load(activity, null);
            //没展示广告时回调是否展示的状态
            if (mCallBack != null) {
                mCallBack.close(false);
            }
        }
    }

    /**
     * Shows the ad first, then dismisses the loading dialog.
     */
    private void dismissAndNotify(OnShowDialogCallBack onShowDialogCallBack) {
        onShowDialogCallBack.onShow();

        dismissLoadingDialog();
    }

    /**
     * Fires the request and times it from mLoadTime. Load time is logged in whole seconds, using
     * integer division of the elapsed milliseconds.
     */
    private void loadInter(Activity activity) {
        logAdmobEvent("adLoad", new AdLogParams.Builder().setAdId(mAdmobId));

        // Cleared before each request, so a value from a previous fill is not reported with the
        // new one.
        mRevenue = 0;
        AdRequest adRequest = new AdRequest.Builder().build();
        mLoadTime = System.currentTimeMillis();
        InterstitialAd.load(activity, mAdmobId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        mFillTime = System.currentTimeMillis();
                        mIsLoading.set(false);
                        mAdmobInterstitialAd = interstitialAd;

                        //填充成功埋点
                        logAdmobEvent("adFill", new AdLogParams.Builder().setAdSource(getAdSource())
                                .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000).setGgFillRevenue(mRevenue).setAdId(mAdmobId));
                        // The listener is whatever the last load call passed in. Reloads that
                        // start inside this class pass null, so a fill from such a reload notifies
                        // nobody.
                        if (mFullScreenLoadedCallBack != null) {
                            mFullScreenLoadedCallBack.loaded(true);

                            mFullScreenLoadedCallBack.spAction(mAdmobId, "inter", "AdMob_My", interstitialAd);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        super.onAdFailedToLoad(loadAdError);
                        mIsLoading.set(false);
                        mAdmobInterstitialAd = null;
                        logAdmobEvent("adLoadFailed", new AdLogParams.Builder().setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                                .setCode(loadAdError.getCode()).setErrMsg(loadAdError.getMessage()).setAdId(mAdmobId));
                        if (mFullScreenLoadedCallBack != null) {
                            mFullScreenLoadedCallBack.loaded(false);
                        }
                    }
                });
        // Set after InterstitialAd.load returns rather than before the call.
        mIsLoading.set(true);
    }

    /**
     * Returns early only when init is still pending and Config.isJudgeInit is true. Otherwise the
     * poll timer may still have been started, and loading continues. If the unit cannot be shown,
     * a load is already in flight, or the limit is hit, the listener gets loaded(false).
     */
    private void loadInterWithFilter(Activity activity) {
        if (isNeedInitTimer(activity) && Config.isJudgeInit()) {
            return;
        }
        if (LoadConfig.canShow(mAdmobId, mIsForce)) {
            if (!mIsLoading.get()) {
                if (!isLimit()) {
                    loadInter(activity);
                    return;
                }
            }
        }
        if (mFullScreenLoadedCallBack != null) {
            mFullScreenLoadedCallBack.loaded(false);
        }
    }

    /**
     * Tags every event from this adapter with the AdMob mediation source before the shared
     * logging.
     */
    private void logAdmobEvent(String adTypeAlias, AdLogParams.Builder builder) {
        builder.setMedSource("AdMob");
        logEvent(adTypeAlias, builder);
    }

    /**
     * Maps mInterstitialType to an AdType, whose alias goes into the builder before it is sent to
     * AdEventLog.
     */
    private void logEvent(String adTypeAlias, AdLogParams.Builder builder) {
        AdType adType = AdType.getAdType(mInterstitialType);
        AdEventLog.log(adType, builder.setAdTypeAlias(adType.getAlias()), builder, adTypeAlias);
    }

    /**
     * Marks a full-screen ad as showing before the callbacks are attached. The dismiss and
     * show-failure callbacks clear that mark. adSource is read once here, so later callbacks still
     * log it after the ad field has been cleared.
     */
    private void showAdmob(Activity activity, String sceneAlias) {
        FullScreenShowingHelper.setIsAdShowing(true);

        String adSource = getAdSource();

        mAdmobInterstitialAd.setOnPaidEventListener(adValue -> onPaidEvent(sceneAlias, adSource, adValue));
        mAdmobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                FullScreenShowingHelper.setIsAdShowing(false);
                if (mCallBack != null) {
                    mCallBack.close(true);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                FullScreenShowingHelper.setIsAdShowing(false);
                // A failed show drops the ad, so isReady turns false and the next show starts a
                // reload.
                mAdmobInterstitialAd = null;
                logAdmobEvent("adShowFailed", new AdLogParams.Builder().setAdSource(adSource).setSceneAlias(sceneAlias)
                        .setCode(adError.getCode()).setErrMsg(adError.getMessage()).setAdId(mAdmobId));
                if (mCallBack != null) {
                    mCallBack.close(false);
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                AdmobLimitUtils.recordShow(AdType.INTERSTITIAL);
                // Clearing the ad on impression stops the same ad from being shown twice. The
                // following load refills the slot but replaces the stored load listener with null.
                mAdmobInterstitialAd = null;
                logAdmobEvent("adShow", new AdLogParams.Builder().setAdSource(adSource).setSceneAlias(sceneAlias).setAdId(mAdmobId));
                load(activity, null);//需要每次补充
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AdmobLimitUtils.recordClick(AdType.INTERSTITIAL);
                logAdmobEvent("adClick", new AdLogParams.Builder().setAdSource(adSource).setSceneAlias(sceneAlias).setAdId(mAdmobId));
            }
        });
        showWithLoading(activity, () -> showOrLoadAd(activity));
    }

    /**
     * A loading dialog is used only when both a positive loading time and the show-loading flag
     * are set. The show then runs on the scheduled task after that delay, in the time unit
     * ExecutorUtils.schedule uses.
     */
    private void showWithLoading(Activity activity, OnShowDialogCallBack onShowDialogCallBack) {
        long loadingTime = Config.getLoadingTime();
        if (loadingTime > 0 && Config.isShowLoading()) {
            showLoadingDialog(activity);
            ExecutorUtils.schedule(() -> dismissAndNotify(onShowDialogCallBack), loadingTime);
        } else {
            onShowDialogCallBack.onShow();
        }
    }

    /**
     * Exceptions are caught, so dismissing a dialog whose window is already gone does not crash
     * the delayed show path.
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

    /**
     * Returns null when no ad is held or the response info has no loaded adapter. The resulting
     * exception is caught and printed.
     */
    @Override
    public String getAdSource() {
        String loadedAdapterName = null;
        try {
            loadedAdapterName = mAdmobInterstitialAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return loadedAdapterName;
    }

    /**
     * Only modes 1 and 5 look up a value, and any other mode returns 0. A found value is treated
     * as micros, so 1,200,000 gives 1.2, while zero, negative or missing values give 0.
     */
    @Override
    public double getCrackRevenue(int mode) {
        double valueMicros = 0;
        try {
            com.sv.entity.AdValue adValue = null;
            if (mode == 1) {
                adValue = AdmobAdValueUtils.findAdValue(mAdmobInterstitialAd);
            } else if (mode == 5) {
                adValue = AdmobAdValueMediationUtils.findAdValueWithAgent(mAdmobInterstitialAd, mAdmobId);
            }
            if (adValue != null && adValue.value > 0) {
                valueMicros = ((double) adValue.value) / 1000000;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valueMicros;
    }

    /**
     * Every call replaces the load listener, including the null passed by internal reloads.
     */
    @Override
    public void load(Activity activity, FullScreenLoadCallBack listener) {
        mFullScreenLoadedCallBack = listener;
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(this);
        }
        loadInterWithFilter(activity);
    }

    /**
     * Only destroy matters here. Cancelling the poll timer stops it from calling
     * loadInterWithFilter with an activity that has been destroyed.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (mInitCountDownTimer != null) {
                mInitCountDownTimer.cancel();
                mInitCountDownTimer = null;
            }
        }
    }

    /**
     * Filters run in order: scene tag, unit show rules, app in background, limit, readiness. Each
     * failure calls close(false) once and returns. A missing ad also triggers a reload, so a later
     * call can succeed.
     */
    @Override
    public void show(Activity activity, String sceneAlias, Boolean onlyLoadWhenNoCache, FullScreenShowCallBack callBack) {
        mCallBack = callBack;
        //广告根据code filter
        if (!Config.showByTag(sceneAlias, onlyLoadWhenNoCache)) {
            if (mCallBack != null) {
                mCallBack.close(false);
            }
            return;
        }
        if (!LoadConfig.canShow(mAdmobId, mIsForce) || SdkHelper.getInBackMoitor().isAppInBack() || isLimit()) {
            if (mCallBack != null) {
                mCallBack.close(false);
            }
            return;
        }
        if (!isReady()) {
            load(activity, null);
            if (callBack != null) {
                callBack.close(false);
            }
            return;
        }
        showAdmob(activity, sceneAlias);
    }

    /**
     * The dialog's content is set after show(). The empty ColorDrawable gives the window a
     * transparent background, and the dialog cannot be cancelled by back or outside touch.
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

    @Override
    public double getLastRevenue() {
        return AdmobRevenueUtils.getLastRevenue(mAdmobId);
    }

    @Override
    public double getRevenue() {
        return mRevenue;
    }

    /**
     * Compares elapsed milliseconds since the last fill with Config.getExpiredTime(). For example,
     * a fill 4,000 ms ago with a limit of 3,000 counts as expired.
     */
    @Override
    public boolean isExpired() {
        long overtime = System.currentTimeMillis() - mFillTime;
        return overtime > Config.getExpiredTime();
    }

    @Override
    public boolean isLimit() {
        // The limit is shared by interstitial type through AdmobLimitUtils, which onAdImpression
        // and onAdClicked also update.
        return AdmobLimitUtils.isLimit(AdType.INTERSTITIAL);
    }

    @Override
    public boolean isReady() {
        return mAdmobInterstitialAd != null;
    }

    @Override
    public void setAuid(String auid) {
        this.mAuid = auid;
    }

    @Override
    public void setRevenue(double cpm) {
        mRevenue = cpm;
    }
}
