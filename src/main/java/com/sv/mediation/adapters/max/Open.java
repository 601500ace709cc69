/*
 * Wraps a MAX app-open ad behind the BaseFullScreen interface. load stores the load callback,
 * watches the activity lifecycle and goes through loadOpenWithFilter. That method waits for
 * Init.isFinishInit with a polling timer, checks LoadConfig.canShow and the SDK instance, then
 * calls loadOpen. loadOpen builds the MaxAppOpenAd and its listeners once and reuses them for
 * every later request, reporting fill or failure through the stored callback. show either displays
 * the ad, optionally behind a timed loading dialog, or starts a reload and closes the show
 * callback with false; hiding or failing to display the ad always starts the next load.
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
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.sv.base.BaseFullScreen;
import com.sv.base_params.utils.ExecutorUtils;
import com.sv.common.AdType;
import com.sv.core.Config;
import com.sv.core.LoadConfig;
import com.sv.entity.AdLogParams;
import com.sv.utils.FullScreenShowingHelper;
import com.sv.utils.LogUtils;
import com.sv.utils.RevenueUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class Open implements BaseFullScreen, LifecycleEventObserver {

    private int mLoadingLayoutId;
    private int mType;
    private String mMaxAdId;
    private Dialog mLoadingDialog;
    /**
     * Set at construction, so until the first fill isExpired measures age from when this object
     * was created.
     */
    private long mFillTime = System.currentTimeMillis();
    private String mAdSource = "";
    private MaxAppOpenAd mMaxAppOpenAd;
    private boolean mIsForce = false;
    /**
     * Replaced on every load call; the automatic reloads pass null, so after a show, fills and
     * failures reach no load callback until the caller loads again.
     */
    private FullScreenLoadCallBack mFullScreenLoadCallBack;
    private FullScreenShowCallBack mOpenAdShowCallBack;
    /**
     * True from just before loadAd until either load listener fires; while true,
     * loadOpenWithFilter answers loaded(false) instead of sending a second request.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);
    /**
     * Non-null only while waiting for SDK init, which lets isNeedInitTimer create at most one
     * timer at a time.
     */
    private CountDownTimer mInitCountDownTimer;
    /**
     * Reset to 0 at each load and set from the filled ad, so getRevenue reads 0 between a request
     * and its fill.
     */
    private double mRevenue;
    private long mLoadTime = System.currentTimeMillis();
    private String mAuid = "";

    public Open(String mMaxAdId, int mLoadingLayoutId, int type, boolean isForce) {
        this.mMaxAdId = mMaxAdId;
        this.mLoadingLayoutId = mLoadingLayoutId;
        this.mType = type;
        this.mIsForce = isForce;
    }

    /**
     * Returns true whenever SDK init is unfinished. If a timer already exists, it returns true
     * without creating another one.
     */
    private boolean isNeedInitTimer(Activity context) {
        if (!Init.isFinishInit) {
            if (mInitCountDownTimer != null) {
                return true;
            }
            // Polls every 500 ms; once the init flag is set, it re-enters loadOpenWithFilter,
            // where this check then returns false and the real load proceeds.
            mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500) {
                @Override
                public void onTick(long l) {
                    if (Init.isFinishInit) {
                        // Cancelled and cleared before reloading so that a later wait can start a
                        // fresh timer.
                        mInitCountDownTimer.cancel();
                        mInitCountDownTimer = null;
                        loadOpenWithFilter(context);
                    } else {
                        LogUtils.adpD("MAX Open waiting sdk init finish...");
                    }
                }

                @Override
                public void onFinish() {
                    mInitCountDownTimer = null;
                    if (mFullScreenLoadCallBack != null) {
                        mFullScreenLoadCallBack.loaded(false);
                    } else {
                        LogUtils.adpD("MAX Open waiting sdk init overtime...");
                    }
                }
            };
            mInitCountDownTimer.start();
            return true;
        }
        return false;
    }

    /**
     * Runs on the ExecutorUtils schedule after the loading delay: the ad is shown first, then the
     * dialog covering the gap is dismissed.
     */
    private void runShowCallbackThenDismiss(OnShowDialogCallBack mOnShowDialogCallBack) {
        mOnShowDialogCallBack.onShow();
        dismissLoadingDialog();
    }

    private void loadOpen(Activity context) {
        logMaxEvent("adLoad", new AdLogParams.Builder().setAdId(mMaxAdId));
        // Per-request reset; mLoadTime feeds the load-time logs, where integer division turns 2500
        // ms into 2 seconds.
        mRevenue = 0;
        mLoadTime = System.currentTimeMillis();
        // Listeners are attached only on the first load. They capture that call's activity, so
        // every automatic reload from onAdHidden or onAdDisplayFailed uses it.
        if (mMaxAppOpenAd == null) {
            mMaxAppOpenAd = new MaxAppOpenAd(mMaxAdId, Init.maxSdkInstance);
            mMaxAppOpenAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    // Cleared before notifying, so a callback that immediately calls load again is
                    // not rejected as still loading.
                    mIsLoading.set(false);
                    mFillTime = System.currentTimeMillis();
                    mRevenue = ad.getRevenue();
                    mAdSource = ad.getNetworkName();
                    logMaxEvent("adFill", new AdLogParams.Builder()
                            .setAdSource(ad.getNetworkName())
                            .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                            .setAdId(mMaxAdId)
                            .setNetworkAdId(ad.getNetworkPlacement()));
                    if (mFullScreenLoadCallBack != null) {
                        mFullScreenLoadCallBack.loaded(true);
                        mFullScreenLoadCallBack.spAction(mMaxAdId, "open", "Max", ad);
                    }
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    mIsLoading.set(false);
                    logMaxEvent("adLoadFailed", new AdLogParams.Builder()
                            .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                            .setCode(error.getCode()).setErrMsg(error.getMessage()).setAdId(mMaxAdId));
                    if (mFullScreenLoadCallBack != null) {
                        mFullScreenLoadCallBack.loaded(false);
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                    logMaxEvent("adShow", new AdLogParams.Builder()
                            .setAdSource(maxAd.getNetworkName())
                            .setSceneAlias(maxAd.getPlacement())
                            .setAdId(mMaxAdId)
                            .setNetworkAdId(maxAd.getNetworkPlacement()));
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                    // Undoes the flag set in showAd, so other full-screen code sees no ad on
                    // screen.
                    FullScreenShowingHelper.setIsAdShowing(false);
                    if (mOpenAdShowCallBack != null) {
                        mOpenAdShowCallBack.close(true);
                    }
                    // 加载下一次广告
                    load(context, null);
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                    logMaxEvent("adClick", new AdLogParams.Builder()
                            .setAdSource(maxAd.getNetworkName())
                            .setSceneAlias(maxAd.getPlacement())
                            .setAdId(mMaxAdId)
                            .setNetworkAdId(maxAd.getNetworkPlacement()));
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                    logMaxEvent("adShowFailed", new AdLogParams.Builder()
                            .setAdSource(maxAd.getNetworkName())
                            .setSceneAlias(maxAd.getPlacement())
                            .setCode(error.getCode())
                            .setErrMsg(error.getMessage())
                            .setAdId(mMaxAdId)
                            .setNetworkAdId(maxAd.getNetworkPlacement()));
                    FullScreenShowingHelper.setIsAdShowing(false);
                    if (mOpenAdShowCallBack != null) {
                        mOpenAdShowCallBack.close(false);
                    }
                    // 加载下一次广告
                    load(context, null);
                }
            });
            // Adds each paid impression to the running total and to the per-auid highest value,
            // which the next request can send as a bid parameter.
            mMaxAppOpenAd.setRevenueListener(maxAd -> {
                logMaxEvent("adRevenue", new AdLogParams.Builder()
                        .setAdSource(maxAd.getNetworkName())
                        .setSceneAlias(maxAd.getPlacement())
                        .setAdId(mMaxAdId)
                        .setRevenue(maxAd.getRevenue())
                        .setCurrency("USD")
                        .setNetworkAdId(maxAd.getNetworkPlacement()));
                RevenueUtils.addRevenue(maxAd.getRevenue());
                RevenueUtils.recordHighestRevenueByAuid(mAuid, maxAd.getRevenue());
            });
        }
        // Set before loadAd so that any loadOpenWithFilter call made while the request is out
        // reports loaded(false).
        mIsLoading.set(true);
        // Cleared so getAdSource returns an empty string until the next fill names a network.
        mAdSource = "";
        // When the switch is on, the highest eCPM recorded for mAuid is sent with the request as
        // an extra parameter.
        if (Config.getMaxDynamicBidsSwitch()) {
            mMaxAppOpenAd.setExtraParameter("jC7Fp",
                    RevenueUtils.getLastHighestEcpmByAuid(mAuid).toString());
        }
        mMaxAppOpenAd.loadAd();
    }

    private void loadOpenWithFilter(Activity context) {
        // While init is pending and Config.isJudgeInit is true, this returns with no callback; the
        // timer finishes the load later. If it is false, the checks still run, and a null SDK
        // instance ends in loaded(false).
        if (isNeedInitTimer(context)) {
            if (Config.isJudgeInit()) {
                return;
            }
        }
        if (LoadConfig.canShow(mMaxAdId, mIsForce)) {
            if (Init.maxSdkInstance != null) {
                if (!mIsLoading.get()) {
                    loadOpen(context);
                    return;
                }
            }
        }
        // Reached when any gate fails, including when a request is already in flight.
        if (mFullScreenLoadCallBack != null) {
            mFullScreenLoadCallBack.loaded(false);
        }
    }

    private void logMaxEvent(String sceneAlias, AdLogParams.Builder builder) {
        // The ad type comes from mType, so every event is tagged with that type's alias and the
        // "Max" mediation source.
        AdType adType = AdType.getAdType(mType);
        com.google.common.base.AdEventLog.log(adType,
                builder.setMedSource("Max").setAdTypeAlias(adType.getAlias()), builder, sceneAlias);
    }

    private void showAd(Activity context, String place) {
        // Set before the loading delay, so the flag is already true while the dialog is up.
        FullScreenShowingHelper.setIsAdShowing(true);
        showWithLoading(context, () -> {
            showMaxAd(place);
        });
    }

    private void showWithLoading(Activity context, OnShowDialogCallBack mOnShowDialogCallBack) {
        long loadingTime = Config.getLoadingTime();
        // The dialog and delay apply only when both the loading time is positive and loading is
        // enabled; otherwise the ad is shown at once on the calling thread.
        if (loadingTime > 0 && Config.isShowLoading()) {
            showLoadingDialog(context);
            ExecutorUtils.schedule(() -> runShowCallbackThenDismiss(mOnShowDialogCallBack), loadingTime);
        } else {
            mOnShowDialogCallBack.onShow();
            return;
        }
    }

    /**
     * Exceptions are printed and swallowed, so dismissing a dialog whose window is gone does not
     * throw.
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

    @Override
    public void load(Activity context, FullScreenLoadCallBack mFullScreenLoadCallBack) {
        this.mFullScreenLoadCallBack = mFullScreenLoadCallBack;
        // Only ComponentActivity exposes a lifecycle; for other activities, an init-wait timer is
        // not cancelled on destroy.
        if (context instanceof ComponentActivity) {
            ((ComponentActivity) context).getLifecycle().addObserver(this);
        }
        loadOpenWithFilter(context);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Stops a pending init wait so that no load starts for a destroyed activity.
        if (event == Lifecycle.Event.ON_DESTROY) {//Activity onDestroy
            if (mInitCountDownTimer != null) {
                mInitCountDownTimer.cancel();
                mInitCountDownTimer = null;
            }
        }
    }

    @Override
    public void show(Activity context, String placeName, Boolean forceRefresh,
                     FullScreenShowCallBack mOpenAdShowCallBack) {
        this.mOpenAdShowCallBack = mOpenAdShowCallBack;
        // Both the placement tag check and the load-config check must pass. When they pass but no
        // ad is ready, a reload starts with a null load callback and the show is reported closed
        // with false.
        if (Config.showByTag(placeName, forceRefresh) && LoadConfig.canShow(mMaxAdId, mIsForce)) {
            if (isReady()) {
                showAd(context, placeName);
            } else {
                load(context, null);
                if (mOpenAdShowCallBack != null) {
                    mOpenAdShowCallBack.close(false);
                }
            }
        } else {
            if (mOpenAdShowCallBack != null) {
                mOpenAdShowCallBack.close(false);
            }
        }
    }

    public void showLoadingDialog(Activity context) {
        try {
            // A new dialog is created on each show. Its content is set after show(), and it cannot
            // be cancelled by back or outside taps.
            mLoadingDialog = new Dialog(context);
            mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.show();
            mLoadingDialog.setContentView(mLoadingLayoutId);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showMaxAd(String place) {
        mMaxAppOpenAd.showAd(place);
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
        // Both times are in milliseconds. For example, if the expired time were 3600000, an ad
        // filled 3600001 ms ago would count as expired.
        return System.currentTimeMillis() - mFillTime > Config.getExpiredTime();
    }

    @Override
    public boolean isReady() {
        // False before the first load, because the MaxAppOpenAd is created only inside loadOpen.
        return mMaxAppOpenAd != null && mMaxAppOpenAd.isReady();
    }

    @Override
    public void setAuid(String auid) {
        mAuid = auid;
    }

}
