/*
 * Wraps an AdMob rewarded ad behind the SDK's full-screen interface. load() registers a lifecycle
 * observer, then filters the request: it waits for SDK init and checks show permission, in-flight
 * loading and limits before requesting an ad. A loaded ad stays in mRewardedAd until its
 * impression or a show failure clears it. show() runs scene, background and limit checks, attaches
 * revenue, click and dismissal callbacks, and can show a loading dialog before displaying the ad.
 * mLoadCallBack and mShowCallBack are overwritten on each call, so only the latest caller is
 * notified, and each impression starts the next load itself.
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
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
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

public class Reward implements BaseFullScreen, LifecycleEventObserver, BaseAdmobAd {

    private RewardedAd mRewardedAd;
    private final String mAdmobId;
    private BaseFullScreen.FullScreenShowCallBack mShowCallBack;//展示回调
    private int mLoadingLayoutId;//loading布局id
    private Dialog mLoadingDialog;
    private CountDownTimer mInitCountDownTimer;
    /**
     * Reset before every load and every show, set true only by onUserEarnedReward, and passed to
     * close() when the ad is dismissed.
     */
    private boolean mIsRewarded = false;//是否显示是否达到获奖标准
    private BaseFullScreen.FullScreenLoadCallBack mLoadCallBack;//加载回调
    /**
     * Zeroed at the start of each load and set from outside through setRevenue; its value at fill
     * time is logged as the fill revenue.
     */
    private double mRevenue; //计算得到的admob收益

    private final int mType;//广告类型
    private final boolean mIsForce;

    /**
     * True from the moment a request is issued until its success or failure callback runs;
     * loadRewardWithFilter refuses new requests while it is set.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);

    /**
     * Starts at construction time, so isExpired counts from construction until a first fill.
     */
    private long mFillTime = System.currentTimeMillis();
    private long mLoadTime = System.currentTimeMillis();

    /**
     * Empty until setAuid is called; used as the key for the highest-revenue record on each paid
     * event.
     */
    private String mAuid = "";

    public Reward(String admobId, int loadingLayoutId, int type, boolean isForce) {
        this.mAdmobId = admobId;
        this.mLoadingLayoutId = loadingLayoutId;
        this.mType = type;
        this.mIsForce = isForce;
    }

    /**
     * Returns true while SDK init is unfinished, starting at most one timer that polls every 500
     * ms and retries loadRewardWithFilter once init completes; returns false once init is done.
     */
    private boolean isNeedInitTimer(Activity activity) {
        if (!Init.isFinishInit) {
            if (this.mInitCountDownTimer == null) {
                // With a Long.MAX_VALUE duration the timer only stops when init finishes or the
                // activity is destroyed, so onFinish is practically unreachable.
                this.mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500L) {
                    @Override
                    public void onFinish() {
                        LogUtils.adpD("Admob Reward waiting sdk init overtime...");
                        mInitCountDownTimer = null;
                        if (mLoadCallBack != null) {
                            mLoadCallBack.loaded(false);
                        } else {
                            LogUtils.adpD("Admob Reward waiting sdk init finish...");
                        }
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (Init.isFinishInit) {
                            // Cancelling stops later ticks from retrying the load again; clearing
                            // the field lets a later wait create a new timer.
                            mInitCountDownTimer.cancel();
                            mInitCountDownTimer = null;
                            loadRewardWithFilter(activity);
                        } else {
                            LogUtils.adpD("Admob Reward waiting sdk init finish...");
                        }
                    }
                }.start();
            }
            return true;
        }
        return false;
    }

    public void onPaidEvent(String alias, String adSource, AdValue adValue) {
        // AdMob reports micros, so 1,500,000 micros becomes 1.5.
        double value = (double) (adValue.getValueMicros() / 1000000d);
        logAdmobEvent("adRevenue", new AdLogParams.Builder()
                .setSceneAlias(alias)
                .setAdSource(adSource)
                .setRevenue(value)
                .setCurrency("USD")
                .setAdId(mAdmobId));

        RevenueUtils.addRevenue(value);
        RevenueUtils.recordHighestRevenueByAuid(mAuid, value);
        AdmobRevenueUtils.recordRevenue(value, mAdmobId);
    }

    /**
     * Runs after the optional loading delay, so the ad may be gone by then; in that case a new
     * load starts and the caller is told no reward was earned.
     */
    private void showAdmobOrLoad(Activity activity) {
        if (mRewardedAd != null) {
            mRewardedAd.show(activity, rewardItem -> onUserEarnedReward(rewardItem));
        } else {
            load(activity, null);
            if (mShowCallBack != null) {
                mShowCallBack.close(false);
            }
        }
    }

    /**
     * The ad is started before the loading dialog is dismissed.
     */
    private void onShowDialogDone(BaseFullScreen.OnShowDialogCallBack back) {
        back.onShow();
        dismissLoadingDialog();
    }

    /**
     * Clears the revenue and reward flags and stamps the load start time, so fill and failure logs
     * report the time since this request.
     */
    private void loadInterstitial(Activity activity) {
        logAdmobEvent("adLoad", new AdLogParams.Builder().setAdId(mAdmobId));
        mRevenue = 0;
        mLoadTime = System.currentTimeMillis();
        AdRequest adRequest = new AdRequest.Builder().build();
        this.mIsRewarded = false;
        RewardedAd.load(activity, mAdmobId, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                mIsLoading.set(false);
                mRewardedAd = null;
                // Load time is logged in whole seconds by integer division: 2,700 ms gives 2.
                logAdmobEvent("adLoadFailed", new AdLogParams.Builder()
                        .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                        .setCode(loadAdError.getCode())
                        .setErrMsg(loadAdError.getMessage())
                        .setAdId(mAdmobId));
                if (mLoadCallBack != null) {
                    mLoadCallBack.loaded(false);
                }
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                super.onAdLoaded(rewardedAd);
                mFillTime = System.currentTimeMillis();
                mIsLoading.set(false);
                mRewardedAd = rewardedAd;
                logAdmobEvent("adFill", new AdLogParams.Builder()
                        .setAdSource(getAdSource())
                        .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                        .setAdId(mAdmobId)
                        .setGgFillRevenue(mRevenue));
                if (mLoadCallBack != null) {
                    mLoadCallBack.loaded(true);
                }
            }
        });
        // The in-flight flag is set only after the request has been handed to the SDK.
        mIsLoading.set(true);
    }

    private void loadRewardWithFilter(Activity activity) {
        // If init is pending and Config.isJudgeInit() is true, the polling timer retries later;
        // otherwise loading goes ahead without init, while the timer still runs.
        if (isNeedInitTimer(activity) && Config.isJudgeInit()) {
            return;
        }
        // A rejected load reports false at once. During a concurrent load the newer caller's
        // callback has already replaced the older one, so it gets false now and the in-flight
        // result later.
        if (!LoadConfig.canShow(mAdmobId, mIsForce) || mIsLoading.get() || isLimit()) {
            if (mLoadCallBack != null) {
                mLoadCallBack.loaded(false);
            }
        } else {
            loadInterstitial(activity);
        }
    }

    /**
     * Every event from this adapter is tagged with AdMob as the mediation source before being
     * logged.
     */
    private void logAdmobEvent(String action, AdLogParams.Builder builder) {
        builder.setMedSource("AdMob");
        logEvent(action, builder);
    }

    private void logEvent(String action, AdLogParams.Builder builder) {
        // The ad type and its alias come from mType, the value given to the constructor.
        AdType adType = AdType.getAdType(mType);
        com.google.common.base.AdEventLog.log(adType, builder.setAdTypeAlias(adType.getAlias()), builder, action);
    }

    /**
     * Listeners are attached to the current ad before it is shown. adSource is read now because
     * the impression clears mRewardedAd, after which getAdSource would return null.
     */
    private void showAdmob(final Activity activity, final String tag) {
        FullScreenShowingHelper.setIsAdShowing(true);
        this.mIsRewarded = false;
        final String adSource = getAdSource();
        mRewardedAd.setOnPaidEventListener(adValue -> onPaidEvent(tag, adSource, adValue));
        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AdmobLimitUtils.recordClick(AdType.REWARD_VIDEO);
                logAdmobEvent("adClick", new AdLogParams.Builder()
                        .setAdSource(adSource)
                        .setSceneAlias(tag)
                        .setAdId(mAdmobId));
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // Clears the global showing flag and reports whether a reward was earned during
                // this show.
                FullScreenShowingHelper.setIsAdShowing(false);
                if (mShowCallBack != null) {
                    mShowCallBack.close(mIsRewarded);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                FullScreenShowingHelper.setIsAdShowing(false);
                // Dropping the ad makes isReady false; unlike an impression, a failed show does
                // not start a new load.
                mRewardedAd = null;
                logAdmobEvent("adShowFailed", new AdLogParams.Builder()
                        .setAdSource(adSource)
                        .setSceneAlias(tag)
                        .setCode(adError.getCode())
                        .setErrMsg(adError.getMessage())
                        .setAdId(mAdmobId));
                if (mShowCallBack != null) {
                    mShowCallBack.close(false);
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                AdmobLimitUtils.recordShow(AdType.REWARD_VIDEO);
                // The shown ad cannot be reused, so it is dropped and a fresh load starts with a
                // null callback, which also discards any earlier load callback.
                mRewardedAd = null;
                logAdmobEvent("adShow", new AdLogParams.Builder()
                        .setAdSource(adSource)
                        .setSceneAlias(tag)
                        .setAdId(mAdmobId));
                load(activity, null);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
            }
        });
        showWithLoading(activity, () -> showAdmobOrLoad(activity));
    }

    /**
     * When a positive loading time is configured and loading is enabled, shows the dialog and runs
     * the show after that delay; otherwise shows at once.
     */
    private void showWithLoading(Activity activity, OnShowDialogCallBack callBack) {
        long delayTime = Config.getLoadingTime();
        if (delayTime > 0 && Config.isShowLoading()) {
            showLoadingDialog(activity);
            ExecutorUtils.schedule(() -> onShowDialogDone(callBack), delayTime);
        } else {
            callBack.onShow();
        }
    }

    /**
     * Exceptions are swallowed, so dismissing a dialog whose window is already gone does not crash
     * the caller.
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
    public String getAdSource() {
        // Returns null when no ad is held or the response info is missing, because the null
        // dereference is caught.
        String adSourceName = null;
        try {
            adSourceName = mRewardedAd.getResponseInfo()
                    .getLoadedAdapterResponseInfo()
                    .getAdSourceName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adSourceName;
    }

    @Override
    public double getCrackRevenue(int level) {
        double revenue = 0d;
        try {
            com.sv.entity.AdValue adValue = null;
            if (level == 1) {
                adValue = AdmobAdValueUtils.findAdValue(mRewardedAd);
            } else if (level == 5) {
                adValue = AdmobAdValueMediationUtils.findAdValueWithAgent(mRewardedAd, mAdmobId);
            }
            if (adValue != null && adValue.value > 0) {
                revenue = adValue.value / 1000000d;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return revenue;
    }

    @Override
    public void load(final Activity activity, BaseFullScreen.FullScreenLoadCallBack callBack) {
        // Replaces any earlier load callback; null is allowed and means no one is notified.
        this.mLoadCallBack = callBack;

        // Only a ComponentActivity exposes a lifecycle. LifecycleRegistry ignores an observer that
        // is already registered, so repeated loads do not add duplicates.
        if (activity instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity) activity;
            componentActivity.getLifecycle().addObserver(this);
        }

        loadRewardWithFilter(activity);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Stops the init polling timer so it cannot retry a load with a destroyed activity.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (mInitCountDownTimer != null) {
                mInitCountDownTimer.cancel();
                mInitCountDownTimer = null;
            }
        }
    }

    @Override
    public void show(final Activity activity, final String tag, Boolean isFirstHome, @NonNull BaseFullScreen.FullScreenShowCallBack callBack) {
        this.mShowCallBack = callBack;
        // Any failed check ends the show with close(false) and no load, including when the app is
        // in the background.
        if (!Config.showByTag(tag, isFirstHome)
                || !LoadConfig.canShow(mAdmobId, mIsForce)
                || SdkHelper.getInBackMoitor().isAppInBack()
                || isLimit()) {
            if (mShowCallBack != null) {
                mShowCallBack.close(false);
            }
            return;
        }

        if (isReady()) {
            showAdmob(activity, tag);
        } else {
            // An unready ad triggers a load for the next show, while this caller is told the show
            // did not happen.
            load(activity, null);
            if (mShowCallBack != null) {
                mShowCallBack.close(false);
            }
        }
    }

    public void showLoadingDialog(Activity activity) {
        try {
            // A new dialog replaces any earlier one. new ColorDrawable() is transparent, and the
            // dialog cannot be cancelled by back or by outside touches.
            mLoadingDialog = new Dialog(activity);
            mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.show();
            // The content view is set after show(), using the layout id given to the constructor.
            mLoadingDialog.setContentView(mLoadingLayoutId);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onUserEarnedReward(RewardItem item) {
        // Only the flag is recorded; the reward item's type and amount are not used.
        this.mIsRewarded = true;
    }

    @Override
    public double getLastRevenue() {
        // Read from the shared per-unit revenue store keyed by the ad unit id, not from this
        // instance.
        return AdmobRevenueUtils.getLastRevenue(mAdmobId);
    }

    @Override
    public double getRevenue() {
        return mRevenue;
    }

    @Override
    public boolean isExpired() {
        // Compares milliseconds since the last fill with the configured expiry: with an expiry of
        // 3,600,000 the ad counts as expired an hour after fill.
        return System.currentTimeMillis() - mFillTime > Config.getExpiredTime();
    }

    @Override
    public boolean isLimit() {
        // The limit is checked for the reward-video type as a whole, so all rewarded instances
        // share it.
        return AdmobLimitUtils.isLimit(AdType.REWARD_VIDEO);
    }

    @Override
    public boolean isReady() {
        // Only checks that an ad object is held; expiry is not considered.
        return mRewardedAd != null;
    }

    @Override
    public void setAuid(String auid) {
        this.mAuid = auid;
    }

    @Override
    public void setRevenue(double revenue) {
        mRevenue = revenue;
    }
}
