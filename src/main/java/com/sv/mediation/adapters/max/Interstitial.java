/*
 * Wraps one AppLovin MAX interstitial ad unit behind the BaseFullScreen load and show calls. load
 * registers this object as a lifecycle observer and goes through loadInterWithFilter. That either
 * waits for SDK init with a polling timer, refuses the load, or calls loadInter, which builds the
 * MaxInterstitialAd and its listeners once and then starts a load. Listener callbacks update
 * shared state (loading flag, fill time, revenue, ad source), log events tagged "Max", and report
 * to the stored load and show callbacks. show checks config gates and readiness, then displays the
 * ad, optionally behind a loading dialog; closing an ad starts the next load.
 */
package com.sv.mediation.adapters.max;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.common.base.AdEventLog;
import com.sv.base.BaseFullScreen;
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

public class Interstitial implements BaseFullScreen, LifecycleEventObserver {


    /**
     * Created by the first loadInter and reused by every later load, so its listeners are attached
     * only once.
     */
    private MaxInterstitialAd mMaxInterstitialAd;

    private String mMaxAdId;
    /**
     * Start of the current load; fill and failure events report the seconds elapsed since it.
     */
    private long mLoadTime = System.currentTimeMillis();
    /**
     * Time of the last fill, which isExpired measures age from; before any fill it holds the
     * construction time.
     */
    private long mFillTime = System.currentTimeMillis();
    private int mInterstitialType;
    private int mLoadingLayoutId;
    /**
     * Set just before loadAd and cleared by the loaded or failed callback; while set,
     * loadInterWithFilter refuses a new load.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);
    private String mAdSource = "";
    /**
     * Callback from the latest show call; the hidden and display-failed events report to it.
     */
    private FullScreenShowCallBack mCallBack;
    /**
     * Callback from the latest load call; it can be null, as with the reload after an ad closes,
     * and then load results go unreported.
     */
    private FullScreenLoadCallBack mFullScreenLoadedCallBack;
    /**
     * Non-null only while a wait for SDK init is running; isNeedInitTimer, the timer's own
     * callbacks and the destroy handler all read or clear it.
     */
    private CountDownTimer mInitCountDownTimer;
    private Dialog mLoadingDialog;
    private double mRevenue;
    private boolean mIsForce = false;
    /**
     * Key for the per-unit revenue records in RevenueUtils, set through setAuid.
     */
    private String mAuid = "";

    public Interstitial(String maxAdId, int loadingLayoutId, int interstitialType, boolean isForce) {
        mMaxAdId = maxAdId;
        mLoadingLayoutId = loadingLayoutId;
        mInterstitialType = interstitialType;
        mIsForce = isForce;
    }

    /**
     * Returns true while init is unfinished, starting a 500 ms polling timer only if none exists,
     * so repeated calls share one timer. A tick that sees init finished stops the timer and
     * retries the filtered load; onFinish reports a failed load.
     */
    private boolean isNeedInitTimer(Activity activity) {
        if (!Init.isFinishInit) {
            if (mInitCountDownTimer != null) {
                return true;
            }
            mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (Init.isFinishInit) {
                        // Nulling the field lets a later wait start a fresh timer; the retry then
                        // finds init finished and goes on to the checks.
                        mInitCountDownTimer.cancel();
                        mInitCountDownTimer = null;
                        loadInterWithFilter(activity);
                    } else {
                        LogUtils.adpD("MAX Interstitial waiting sdk init finish...");
                    }
                }

                @Override
                public void onFinish() {
                    mInitCountDownTimer = null;
                    if (mFullScreenLoadedCallBack != null) {
                        mFullScreenLoadedCallBack.loaded(false);
                    } else {
                        LogUtils.adpD("MAX Interstitial waiting sdk init overtime...");
                    }
                }
            }.start();
            return true;
        }
        return false;
    }

    private void loadInterWithFilter(Activity activity) {
        // When Config.isJudgeInit is false the timer still starts but the load goes on at once; if
        // Init.maxSdkInstance is still null, the else branch then reports failure.
        if (isNeedInitTimer(activity) && Config.isJudgeInit()) {
            return;
        }
        // A load needs LoadConfig approval for this unit (honouring mIsForce), an SDK instance and
        // no load in flight; otherwise any load callback gets false at once.
        if (LoadConfig.canShow(mMaxAdId, mIsForce) && Init.maxSdkInstance != null && !mIsLoading.get()) {
            loadInter(activity);
        } else {
            if (mFullScreenLoadedCallBack != null) {
                mFullScreenLoadedCallBack.loaded(false);
            }
        }
    }

    private void loadInter(Activity activity) {
        logMaxEvent("adLoad", new AdLogParams.Builder()
                .setAdId(mMaxAdId)
        );
        // Revenue is reset so getRevenue reads 0 until the next fill sets it.
        mRevenue = 0;
        mLoadTime = System.currentTimeMillis();
        if (mMaxInterstitialAd == null) {
            mMaxInterstitialAd = new MaxInterstitialAd(mMaxAdId, Init.maxSdkInstance, activity);
            MaxAdListener maxAdListener = new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    // The load time is whole seconds by integer division: a fill 3700 ms after the
                    // start logs 3.
                    mFillTime = System.currentTimeMillis();
                    mIsLoading.set(false);
                    mRevenue = ad.getRevenue();
                    mAdSource = ad.getNetworkName();
                    logMaxEvent("adFill", new AdLogParams.Builder()
                            .setAdSource(ad.getNetworkName())
                            .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                            .setAdId(mMaxAdId)
                            .setNetworkAdId(ad.getNetworkPlacement())
                    );
                    if (mFullScreenLoadedCallBack != null) {
                        mFullScreenLoadedCallBack.loaded(true);
                        // The load callback gets success first, then the unit id, format,
                        // mediation name and filled ad.
                        mFullScreenLoadedCallBack.spAction(mMaxAdId, "inter", "Max", ad);
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    logMaxEvent("adShow", new AdLogParams.Builder()
                            .setAdSource(ad.getNetworkName())
                            .setSceneAlias(ad.getPlacement())
                            .setAdId(mMaxAdId)
                            .setNetworkAdId(ad.getNetworkPlacement())
                    );
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // Clears the global showing flag set in showMax and reports a completed close.
                    // The load that follows passes a null callback, which also replaces the stored
                    // load callback.
                    FullScreenShowingHelper.setIsAdShowing(false);
                    if (mCallBack != null) {
                        mCallBack.close(true);
                    }
                    //预加载
                    load(activity, null);
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    logMaxEvent("adClick", new AdLogParams.Builder()
                            .setAdSource(ad.getNetworkName())
                            .setSceneAlias(ad.getPlacement())
                            .setAdId(mMaxAdId)
                            .setNetworkAdId(ad.getNetworkPlacement())
                    );
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    // Clearing the flag here lets the next load request pass the in-flight check.
                    mIsLoading.set(false);
                    logMaxEvent("adLoadFailed", new AdLogParams.Builder()
                            .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                            .setCode(error.getCode())
                            .setErrMsg(error.getMessage())
                            .setAdId(mMaxAdId)
                    );
                    if (mFullScreenLoadedCallBack != null) {
                        mFullScreenLoadedCallBack.loaded(false);
                    }
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    logMaxEvent("adShowFailed", new AdLogParams.Builder()
                            .setAdSource(ad.getNetworkName())
                            .setSceneAlias(ad.getPlacement())
                            .setCode(error.getCode())
                            .setErrMsg(error.getMessage())
                            .setAdId(mMaxAdId)
                            .setNetworkAdId(ad.getNetworkPlacement())
                    );
                    // A failed display clears the showing flag and reports close(false), but
                    // unlike a normal close it starts no new load.
                    FullScreenShowingHelper.setIsAdShowing(false);
                    if (mCallBack != null) {
                        mCallBack.close(false);
                    }
                }
            };
            MaxAdRevenueListener maxAdRevenueListener = new MaxAdRevenueListener() {
                @Override
                public void onAdRevenuePaid(MaxAd ad) {
                    logMaxEvent("adRevenue", new AdLogParams.Builder()
                            .setAdSource(ad.getNetworkName())
                            .setSceneAlias(ad.getPlacement())
                            .setAdId(mMaxAdId)
                            .setRevenue(ad.getRevenue())
                            .setCurrency("USD")
                            .setNetworkAdId(ad.getNetworkPlacement())
                    );
                    // Each paid event adds to the running revenue total and updates the highest
                    // value for mAuid, which later loads send when dynamic bids are on.
                    RevenueUtils.addRevenue(ad.getRevenue());
                    RevenueUtils.recordHighestRevenueByAuid(mAuid,ad.getRevenue());
                }
            };
            mMaxInterstitialAd.setListener(maxAdListener);
            mMaxInterstitialAd.setRevenueListener(maxAdRevenueListener);
        }
        // Set before loadAd so a load request made while this one runs is refused.
        mIsLoading.set(true);
        mAdSource = "";
        // When the switch is on, every load sends the latest highest eCPM recorded for mAuid, so
        // the value can change from load to load.
        if (Config.getMaxDynamicBidsSwitch()) {
            mMaxInterstitialAd.setExtraParameter("jC7Fp", RevenueUtils.getLastHighestEcpmByAuid(mAuid).toString());
        }
        mMaxInterstitialAd.loadAd();
    }

    private void showMax(Activity activity, final String tag) {
        // The flag is set before any dialog delay, so the ad counts as showing while the loading
        // dialog is up.
        FullScreenShowingHelper.setIsAdShowing(true);
        showWithLoading(activity, new OnShowDialogCallBack() {
            @Override
            public void onShow() {
                mMaxInterstitialAd.showAd(tag);
            }
        });
    }

    public void showLoadingDialog(Activity activity) {
        try {
            mLoadingDialog = new Dialog(activity);
            // ColorDrawable with no colour is transparent, so only the loading layout is visible.
            mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.show();
            mLoadingDialog.setContentView(mLoadingLayoutId);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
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

    private void showWithLoading(Activity activity, final OnShowDialogCallBack onShowDialogCallBack) {
        long delayForDismiss = Config.getLoadingTime();
        // The dialog path runs only when the loading time is positive and loading is enabled. The
        // ad is then shown after that delay and the dialog is dismissed; otherwise the ad is shown
        // at once.
        if (delayForDismiss > 0 && Config.isShowLoading()) {
            showLoadingDialog(activity);
            ExecutorUtils.schedule(
                    new Runnable() {
                        @Override
                        public void run() {
                            onShowDialogCallBack.onShow();
                            dismissLoadingDialog();
                        }
                    },
                    delayForDismiss);
        } else {
            onShowDialogCallBack.onShow();
        }
    }


    @Override
    public void load(Activity activity, final FullScreenLoadCallBack fullScreenLoadCallback) {
        // Overwritten on every call, including with null.
        mFullScreenLoadedCallBack = fullScreenLoadCallback;
        // Only a ComponentActivity exposes a Lifecycle; other activities get no destroy cleanup of
        // the init timer.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(this);
        }
        loadInterWithFilter(activity);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Destroy cancels a pending init wait so the timer stops polling and never loads for the
        // destroyed activity.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (mInitCountDownTimer != null) {
                mInitCountDownTimer.cancel();
                mInitCountDownTimer = null;
            }
        }
    }

    @Override
    public void show(Activity activity, String tag, Boolean isSplitScreen, @NonNull FullScreenShowCallBack fullScreenShowCallback) {
        mCallBack = fullScreenShowCallback;
        // Showing needs the tag rules, LoadConfig approval and the app in the foreground; a failed
        // check reports close(false).
        if (Config.showByTag(tag, isSplitScreen) && LoadConfig.canShow(mMaxAdId, mIsForce) && !SdkHelper.getInBackMoitor().isAppInBack()) {
            if (mMaxInterstitialAd != null && mMaxInterstitialAd.isReady()) {
                showMax(activity, tag);
            } else {
                // When not ready, a load starts and close(false) is reported at once, so the
                // caller does not wait for that load.
                load(activity, null);
                if (mCallBack != null) {
                    mCallBack.close(false);
                }
            }
        } else {
            if (mCallBack != null) {
                mCallBack.close(false);
            }
        }
    }

    @Override
    public String getAdSource() {
        return mAdSource;
    }

    @Override
    public double getRevenue() {
        return mRevenue;
    }

    @Override
    public boolean isExpired() {
        // The gap is in milliseconds: with an expiry of 3600000, an ad filled 61 minutes ago is
        // expired.
        return (System.currentTimeMillis() - mFillTime) > Config.getExpiredTime();
    }

    @Override
    public boolean isReady() {
        return mMaxInterstitialAd != null && mMaxInterstitialAd.isReady();
    }

    @Override
    public void setAuid(String auid) {
        this.mAuid = auid;
    }

    private void logEvent(String name, AdLogParams.Builder params) {
        AdType adType = AdType.getAdType(mInterstitialType);
        // The type alias is set on the builder before it is passed, so the logged params carry it.
        AdEventLog.log(adType, params.setAdTypeAlias(adType.getAlias()), params, name);
    }

    private void logMaxEvent(String name, AdLogParams.Builder params) {
        // Every event from this adapter is tagged with the "Max" mediation source before logging.
        params.setMedSource("Max");
        logEvent(name, params);
    }

    public MaxInterstitialAd getMaxInter() {
        return mMaxInterstitialAd;
    }
}
