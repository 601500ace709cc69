/*
 * Loads and shows an AdMob app-open ad and reports each stage to the host through load and show
 * callbacks and event logs. `load` registers for activity lifecycle events and goes through
 * `loadOpenWithFilter`. That method waits for SDK init with a polling timer, checks the show, busy
 * and limit gates, and then calls `loadAdmob`, which stores the filled ad in `mAppOpenAd`. `show`
 * passes the same gates. If an ad is held, `showAdmob` attaches paid and content callbacks and
 * shows it, optionally behind a timed loading dialog. An impression clears the held ad and starts
 * the next load, so each loaded ad is shown at most once.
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
import com.google.android.gms.ads.appopen.AppOpenAd;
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

public class Open implements BaseFullScreen, LifecycleEventObserver, BaseAdmobAd {

    private AppOpenAd mAppOpenAd;
    /**
     * Set again on each fill and compared against `Config.getExpiredTime()` in `isExpired`. Before
     * the first fill it holds the construction time.
     */
    private long mFillTime = System.currentTimeMillis();
    /**
     * Passed to `LoadConfig.canShow` in both the load and show gates.
     */
    private boolean mIsForce = false;
    private BaseFullScreen.FullScreenLoadCallBack mFullScreenLoadedCallBack;
    private BaseFullScreen.FullScreenShowCallBack mCallBack;
    /**
     * Reset to 0 at the start of each load. Any value passed to `setRevenue` before the fill
     * callback is logged as the fill revenue.
     */
    private double mRevenue;
    private final String mAdmobId;
    private final int mType;
    private long mLoadTime = System.currentTimeMillis();
    /**
     * Key under which `recordRevenue` stores the highest revenue seen.
     */
    private String mAuid = "";
    private final int mLoadingLayoutId;
    private Dialog mLoadingDialog;

    /**
     * Non-null only while waiting for SDK init. This lets `isNeedInitTimer` start at most one
     * poller at a time and lets ON_DESTROY cancel it.
     */
    private CountDownTimer mInitCountDownTimer;
    /**
     * Set true right after `AppOpenAd.load` is issued and cleared in both load callbacks. A load
     * asked for while one is in flight is refused with `loaded(false)`.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);

    public Open(String admobId, int loadingLayoutIdInt, int type, boolean isForce) {
        mAdmobId = admobId;
        mLoadingLayoutId = loadingLayoutIdInt;
        mType = type;
        mIsForce = isForce;
    }

    // Polls until the SDK has finished initialising, then retries the load.
    private boolean isNeedInitTimer(Activity activity) {
        // Returns true while init is pending. A second call during the wait reuses the existing
        // timer instead of starting another.
        if (!Init.isFinishInit) {
            if (mInitCountDownTimer != null) {
                return true;
            }
            // The Long.MAX_VALUE duration keeps the timer ticking every 500 ms for as long as init
            // is pending. On the first tick that sees init finished, the timer cancels itself and
            // reruns the whole filtered load with the same activity.
            mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (Init.isFinishInit) {
                        mInitCountDownTimer.cancel();
                        mInitCountDownTimer = null;
                        loadOpenWithFilter(activity);
                    } else {
                        LogUtils.adpD("Admob Open waiting sdk init finish...");
                    }
                }

                @Override
                public void onFinish() {
                    mInitCountDownTimer = null;
                    if (mFullScreenLoadedCallBack != null) {
                        mFullScreenLoadedCallBack.loaded(false);
                    } else {
                        LogUtils.adpD("Admob Open waiting sdk init overtime...");
                    }
                }
            }.start();
            return true;
        }
        return false;
    }

    @Override
    public double getCrackRevenue(int requestType) {
        double crackRevenue = 0;
        try {
            // Returns the value in whole units, or 0. That happens when `requestType` is neither 1
            // nor 5, when no value is found, when the value is 0 or less, or when the lookup
            // throws. Example: 2,500,000 micros gives 2.5.
            com.sv.entity.AdValue adValue = null;
            if (requestType == 1) {
                adValue = AdmobAdValueUtils.findAdValue(mAppOpenAd);
            } else if (requestType == 5) {
                adValue = AdmobAdValueMediationUtils.findAdValueWithAgent(mAppOpenAd, mAdmobId);
            }
            if (adValue != null && adValue.value > 0) {
                crackRevenue = adValue.value / 1000000d;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return crackRevenue;
    }

    @Override
    public boolean isLimit() {
        return AdmobLimitUtils.isLimit(AdType.OPEN);
    }

    @Override
    public void load(Activity activity, BaseFullScreen.FullScreenLoadCallBack fullScreenLoadedCallBack) {
        mFullScreenLoadedCallBack = fullScreenLoadedCallBack;
        // Only a `ComponentActivity` has a lifecycle to observe. For other activities the init
        // poller is not cancelled on destroy.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(Open.this);
        }
        loadOpenWithFilter(activity);
    }

    private void loadOpenWithFilter(Activity activity) {
        // The load is deferred only when init is pending and `Config.isJudgeInit()` is true.
        // Otherwise it proceeds now, even if a poller was just started, and that poller will run
        // the filter again once init finishes.
        if (isNeedInitTimer(activity) && Config.isJudgeInit()) {
            return;
        }

        // Each refusal is reported as `loaded(false)`, including the case where a load is already
        // in flight.
        if (!LoadConfig.canShow(mAdmobId, mIsForce) || mIsLoading.get() || isLimit()) {
            if (mFullScreenLoadedCallBack != null) {
                mFullScreenLoadedCallBack.loaded(false);
            }
            return;
        }

        loadAdmob(activity);
    }

    private void loadAdmob(Activity activity) {
        mLoadTime = System.currentTimeMillis();
        logAdmobEvent("adLoad", new AdLogParams.Builder()
                .setAdId(mAdmobId));
        mRevenue = 0;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                activity,
                mAdmobId,
                request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        mFillTime = System.currentTimeMillis();
                        mIsLoading.set(false);
                        mAppOpenAd = ad;
                        // The load time is logged in whole seconds, truncated: a 2,900 ms load
                        // logs 1.
                        logAdmobEvent("adFill", new AdLogParams.Builder()
                                .setAdSource(Open.this.getAdSource())
                                .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                                .setGgFillRevenue(mRevenue)
                                .setAdId(mAdmobId));
                        if (mFullScreenLoadedCallBack != null) {
                            mFullScreenLoadedCallBack.loaded(true);
                            // Called only after `loaded(true)`, and passes the raw ad object on to
                            // the callback.
                            mFullScreenLoadedCallBack.spAction(mAdmobId, "open", "AdMob_My", ad);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        mIsLoading.set(false);
                        // Drops any earlier ad, so `isReady` is false after a failed load.
                        mAppOpenAd = null;

                        logAdmobEvent("adLoadFailed", new AdLogParams.Builder()
                                .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                                .setCode(loadAdError.getCode())
                                .setErrMsg(loadAdError.getMessage())
                                .setAdId(mAdmobId));
                        if (mFullScreenLoadedCallBack != null) {
                            mFullScreenLoadedCallBack.loaded(false);
                        }
                    }
                });

        mIsLoading.set(true);
    }

    private void logAdmobEvent(String eventName, AdLogParams.Builder paramsBuild) {
        paramsBuild.setMedSource("AdMob");
        logEvent(eventName, paramsBuild);
    }


    private void logEvent(String eventName, AdLogParams.Builder paramsBuild) {
        // Tags the builder with the alias of the type given at construction. The same builder is
        // passed both as the params argument and as its own builder argument.
        AdType adType = AdType.getAdType(mType);
        com.google.common.base.AdEventLog.log(
                adType,
                paramsBuild.setAdTypeAlias(adType.getAlias()),
                paramsBuild,
                eventName
        );
    }

    @Override
    public void setAuid(String mAuid) {
        this.mAuid = mAuid;
    }

    @Override
    public void setRevenue(double revenue) {
        mRevenue = revenue;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Stopping the poller on destroy keeps it from calling `loadOpenWithFilter` with a
        // destroyed activity.
        if (event.equals(Lifecycle.Event.ON_DESTROY)) {
            if (mInitCountDownTimer != null) {
                mInitCountDownTimer.cancel();
                mInitCountDownTimer = null;
            }
        }
    }

    @Override
    public void show(Activity activity, String sceneAlias, Boolean isCheckThreshold, @NonNull BaseFullScreen.FullScreenShowCallBack callBack) {
        mCallBack = callBack;
        // Scene tag and threshold, show permission, app in background, and limit: if any check
        // fails, the caller gets `close(false)` and nothing is loaded.
        if (!Config.showByTag(sceneAlias, isCheckThreshold) || !LoadConfig.canShow(mAdmobId, mIsForce) || SdkHelper.getInBackMoitor().isAppInBack() || isLimit()) {
            if (mCallBack != null) {
                mCallBack.close(false);
            }
            return;
        }

        if (isReady()) {
            showAdmob(activity, sceneAlias);
        } else {
            // Starts a fresh load with a null callback. This replaces the stored load callback, so
            // the result of this load is reported only through logs, while the show caller is
            // closed at once with false.
            load(activity, null);
            if (callBack != null) {
                callBack.close(false);
            }
        }
    }

    @Override
    public boolean isReady() {
        return mAppOpenAd != null;
    }

    @Override
    public double getLastRevenue() {
        return AdmobRevenueUtils.getLastRevenue(mAdmobId);
    }

    @Override
    public double getRevenue() {
        return mRevenue;
    }

    @Override
    public String getAdSource() {
        String adSource = null;
        try {
            // Returns null when no ad is held or any step of the response chain is null, because
            // the exception is caught.
            adSource = mAppOpenAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adSource;
    }

    @Override
    public boolean isExpired() {
        // Example: with an expiry of 3,600,000 and a fill 3,600,001 later, this returns true. It
        // uses the last fill time even if the ad has already been shown.
        return (System.currentTimeMillis() - mFillTime) > Config.getExpiredTime();
    }


    private void showAdmob(Activity activity, String sceneAlias) {
        // The showing flag is cleared only in the dismissed and failed-to-show callbacks.
        FullScreenShowingHelper.setIsAdShowing(true);

        // Read once here because `onAdImpression` clears `mAppOpenAd`, after which `getAdSource`
        // would return null for the click, dismiss and revenue logs.
        String adSource = getAdSource();

        mAppOpenAd.setOnPaidEventListener(adValue -> recordRevenue(sceneAlias, adSource, adValue));

        mAppOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AdmobLimitUtils.recordClick(AdType.OPEN);
                        logAdmobEvent("adClick", new AdLogParams.Builder()
                                .setAdSource(adSource)
                                .setSceneAlias(sceneAlias)
                                .setAdId(mAdmobId));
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
                        mAppOpenAd = null;
                        logAdmobEvent("adShowFailed", new AdLogParams.Builder()
                                .setAdSource(adSource)
                                .setSceneAlias(sceneAlias)
                                .setCode(adError.getCode())
                                .setErrMsg(adError.getMessage())
                                .setAdId(mAdmobId));
                        if (mCallBack != null)
                            mCallBack.close(false);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        AdmobLimitUtils.recordShow(AdType.OPEN);
                        // Clearing on impression makes the ad one-shot. The following `load` with
                        // a null callback prefetches the next ad.
                        mAppOpenAd = null;
                        logAdmobEvent("adShow", new AdLogParams.Builder()
                                .setAdSource(adSource)
                                .setSceneAlias(sceneAlias)
                                .setAdId(mAdmobId));
                        load(activity, null);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }
                });

        // The actual show is wrapped so that it can run after the loading dialog's delay.
        showWithLoading(activity, () -> showOnActivity(activity));
    }

    private void showOnActivity(Activity activity) {
        // The ad can be cleared between `showAdmob` and this call, during the loading delay, by a
        // failed show or an impression. In that case a new load starts and the caller is closed
        // with false.
        if (mAppOpenAd != null)
            mAppOpenAd.show(activity);
        else {
            load(activity, null);
            if (mCallBack != null) mCallBack.close(false);
        }
    }

    public void recordRevenue(String sceneAlias, String adSource, AdValue adValue) {
        // Converts micros to units: 1,200,000 micros gives 1.2, which is logged in USD and added
        // to the running total, the per-auid highest value, and the per-ad-unit record.
        double rev = adValue.getValueMicros() / 1000000d;

        logAdmobEvent("adRevenue", new AdLogParams.Builder().setSceneAlias(sceneAlias)
                .setAdSource(adSource).setRevenue(rev)
                .setCurrency("USD").setAdId(mAdmobId));

        RevenueUtils.addRevenue(rev);
        RevenueUtils.recordHighestRevenueByAuid(mAuid, rev);
        AdmobRevenueUtils.recordRevenue(rev, mAdmobId);
    }

    private void showWithLoading(Activity activity, BaseFullScreen.OnShowDialogCallBack showDialogCallBack) {
        long loadingTime = Config.getLoadingTime();
        // The dialog is used only when `Config` gives a positive loading time and loading display
        // is enabled. Otherwise the ad is shown at once.
        if (loadingTime > 0 && Config.isShowLoading()) {
            showLoadingDialog(activity);
            // The dialog is dismissed in the same scheduled task, after the show call, so the ad
            // opens before the dialog is removed.
            ExecutorUtils.schedule(() -> dismissAfterShow(showDialogCallBack), loadingTime);
        } else {
            showDialogCallBack.onShow();
        }
    }

    private void dismissAfterShow(BaseFullScreen.OnShowDialogCallBack showDialogCallBack) {
        showDialogCallBack.onShow();
        dismissLoadingDialog();
    }

    public void showLoadingDialog(Activity activity) {
        try {
            mLoadingDialog = new Dialog(activity);
            // A `ColorDrawable` with no color is transparent, so only the loading layout is
            // visible. The dialog cannot be cancelled by back press or outside touch and is closed
            // only by `dismissLoadingDialog`.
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
            // Checks `isShowing` so that a dialog that failed to show, or was already dismissed,
            // is not dismissed again.
            if (mLoadingDialog != null && mLoadingDialog.isShowing())
                mLoadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
