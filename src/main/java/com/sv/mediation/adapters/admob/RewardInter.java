/*
 * Loads and shows one AdMob rewarded interstitial ad unit through the shared full-screen
 * interface. load registers this object as a lifecycle observer and then calls
 * loadRewardWithFilter. That method waits for Init.isFinishInit with a polling timer, then checks
 * show permission, any load in flight and the usage limit before it calls
 * RewardedInterstitialAd.load. A filled ad stays in mRewardedAd until show, which can put up a
 * loading dialog, attaches paid-event and full-screen callbacks, and reports the reward flag
 * through close on dismissal. Each impression clears the held ad and starts the next load, and
 * events and revenue are logged per ad unit.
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
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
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

public class RewardInter implements BaseFullScreen, LifecycleEventObserver, BaseAdmobAd {
    private String mAdmobId;
    private RewardedInterstitialAd mRewardedAd;
    private FullScreenLoadCallBack mLoadCallBack;
    private FullScreenShowCallBack mShowCallBack;
    /**
     * Set right after the load request is issued and cleared by both load callbacks; while it is
     * true, loadRewardWithFilter refuses new loads.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);
    /**
     * Time of the last fill; isExpired measures the ad's age from it. It starts at construction
     * time.
     */
    private long mFillTime = System.currentTimeMillis();
    private boolean mIsForce = false;
    /**
     * Reset to 0 at each load and logged as the fill revenue in adFill; setRevenue can overwrite
     * it between load and fill.
     */
    private double mRevenue;
    /**
     * Start of the current load, used to report load duration in whole seconds.
     */
    private long mLoadTime = System.currentTimeMillis();
    private String mAuid = "";
    private Dialog mLoadingDialog;
    private int mLoadingLayoutId;
    private int mType;
    /**
     * Non-null only while waiting for SDK init, which also keeps a second polling timer from
     * starting.
     */
    private CountDownTimer mInitCountDownTimer;
    /**
     * Cleared at each load and set by the reward callback; dismissal passes it to close as the
     * result.
     */
    private boolean mIsRewarded = false;

    public RewardInter(String admobId, int loadingLayoutId, int type, boolean isForce) {
        mAdmobId = admobId;
        mLoadingLayoutId = loadingLayoutId;
        mType = type;
        this.mIsForce = isForce;
    }

    @Override
    public boolean isLimit() {
        return AdmobLimitUtils.isLimit(AdType.REWARDED_INTERSTITIAL);
    }

    @Override
    public void load(Activity activity, FullScreenLoadCallBack loadCallBack) {
        // Replaces any earlier callback. The internal reloads pass null, so their results go to no
        // caller.
        mLoadCallBack = loadCallBack;
        // Only a ComponentActivity exposes a lifecycle, and ON_DESTROY is what stops the init
        // polling timer.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(this);
        }
        loadRewardWithFilter(activity);
    }

    @Override
    public void setAuid(String auid) {
        mAuid = auid;
    }

    @Override
    public void setRevenue(double revenue) {
        mRevenue = revenue;
    }

    @Override
    public boolean isReady() {
        return mRewardedAd != null;
    }

    @Override
    public boolean isExpired() {
        // The difference is in milliseconds; for example, with an expiry of 3,600,000, an ad
        // filled 3,700,000 ms ago counts as expired.
        return System.currentTimeMillis() - mFillTime > Config.getExpiredTime();
    }

    /**
     * Returns true while the SDK is not initialized, starting a 500 ms polling timer on the first
     * such call; later calls see the running timer and start no other.
     */
    private boolean isNeedInitTimer(Activity activity) {
        if (!Init.isFinishInit) {
            if (mInitCountDownTimer != null) return true;
            // With a Long.MAX_VALUE duration onFinish is practically never reached, so polling
            // ends by cancellation, either here on init or in onStateChanged.
            mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (Init.isFinishInit) {
                        // Clearing the field lets a later wait start a fresh timer; the reload
                        // that follows passes the init check because init is now finished.
                        mInitCountDownTimer.cancel();
                        mInitCountDownTimer = null;
                        loadRewardWithFilter(activity);
                    } else {
                        LogUtils.adpD("Admob RewardInter waiting sdk init finish...");
                    }
                }

                @Override
                public void onFinish() {
                    LogUtils.adpD("Admob RewardInter waiting sdk init overtime...");
                    mInitCountDownTimer = null;
                    if (mLoadCallBack != null) {
                        mLoadCallBack.loaded(false);
                    } else {
                        LogUtils.adpD("Admob RewardInter waiting sdk init finish...");
                    }
                }
            }.start();
            return true;
        } else {
            return false;
        }
    }

    private void loadRewardWithFilter(Activity activity) {
        // isNeedInitTimer runs first, so the timer starts even when Config.isJudgeInit() is false;
        // loading then goes on at once, and the timer runs loadRewardWithFilter again after init.
        if (isNeedInitTimer(activity) && Config.isJudgeInit()) return;
        // Each rejection below reports loaded(false) and leaves mIsLoading unchanged.
        if (!LoadConfig.canShow(mAdmobId, mIsForce)) {
            if (mLoadCallBack != null) {
                mLoadCallBack.loaded(false);
            }
        } else if (mIsLoading.get()) {
            if (mLoadCallBack != null) {
                mLoadCallBack.loaded(false);
            }
        } else if (isLimit()) {
            if (mLoadCallBack != null) {
                mLoadCallBack.loaded(false);
            }
        } else {
            loadInterstitial(activity);
        }
    }

    private void loadInterstitial(Activity activity) {
        logAdmobEvent("adLoad", new AdLogParams.Builder().setAdId(mAdmobId));
        // Revenue and reward flag are reset before the request, so values from the previous ad do
        // not carry over.
        mRevenue = 0;
        mLoadTime = System.currentTimeMillis();
        AdRequest adRequest = new AdRequest.Builder().build();
        mIsRewarded = false;
        RewardedInterstitialAd.load(activity, mAdmobId, adRequest, new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                mIsLoading.set(false);
                // A failed load also drops any ad held before, so isReady turns false.
                mRewardedAd = null;
                logAdmobEvent("adLoadFailed", new AdLogParams.Builder().setLoadTime((System
                        .currentTimeMillis() - mLoadTime) / 1000).setCode(loadAdError.getCode()).setErrMsg(loadAdError.getMessage()).setAdId(mAdmobId));
                if (mLoadCallBack != null) {
                    mLoadCallBack.loaded(false);
                }
            }

            @Override
            public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedAd) {
                super.onAdLoaded(rewardedAd);
                // Restarts the expiry window that isExpired measures.
                mFillTime = System.currentTimeMillis();
                mIsLoading.set(false);
                mRewardedAd = rewardedAd;
                // getAdSource reads mRewardedAd, so it has to come after the assignment above.
                logAdmobEvent("adFill", new AdLogParams.Builder().setAdSource(getAdSource()).setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000).setAdId(mAdmobId).setGgFillRevenue(mRevenue));
                if (mLoadCallBack != null) {
                    mLoadCallBack.loaded(true);
                }
            }
        });
        // Set after the request is issued; the fill or failure callback clears it.
        mIsLoading.set(true);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Stops init polling when the activity is destroyed, so the timer no longer reloads with
        // that activity. The observer itself stays registered.
        if (event == Lifecycle.Event.ON_DESTROY && mInitCountDownTimer != null) {
            mInitCountDownTimer.cancel();
            mInitCountDownTimer = null;
        }
    }

    @Override
    public void show(Activity activity, String sceneAlias, Boolean isShowLoadingDialog, @NonNull FullScreenShowCallBack showCallBack) {
        mShowCallBack = showCallBack;
        // The scene check runs before the other checks; every rejection here and below ends the
        // show with close(false).
        if (!Config.showByTag(sceneAlias, isShowLoadingDialog)) {
            if (mShowCallBack != null) {
                mShowCallBack.close(false);
            }
            return;
        }
        if (!LoadConfig.canShow(mAdmobId, mIsForce)) {
            if (mShowCallBack != null) {
                mShowCallBack.close(false);
            }
        } else if (SdkHelper.getInBackMoitor().isAppInBack()) {
            if (mShowCallBack != null) {
                mShowCallBack.close(false);
            }
        } else if (isLimit()) {
            if (mShowCallBack != null) {
                mShowCallBack.close(false);
            }
        } else {
            // With no held ad, a reload starts with no load callback and this show fails at once.
            if (isReady()) {
                showAdmob(activity, sceneAlias);
            } else {
                load(activity, null);
                if (mShowCallBack != null) {
                    mShowCallBack.close(false);
                }
            }
        }
    }

    @Override
    public double getRevenue() {
        return mRevenue;
    }

    @Override
    public double getLastRevenue() {
        return AdmobRevenueUtils.getLastRevenue(mAdmobId);
    }

    @Override
    public double getCrackRevenue(int crackType) {
        // Values are in micros, so 2,500,000 returns 2.5. Any other crackType, a missing or
        // non-positive value, or an exception returns 0.
        try {
            com.sv.entity.AdValue adValue = null;
            // 1: value read from the ad itself, 5: value read through the mediation agent
            if (crackType == 1) {
                adValue = AdmobAdValueUtils.findAdValue(mRewardedAd);
            } else if (crackType == 5) {
                adValue = AdmobAdValueMediationUtils.findAdValueWithAgent(mRewardedAd, mAdmobId);
            }
            if (adValue != null && adValue.value > 0) {
                return (double) adValue.value / 1000000f;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public String getAdSource() {
        // Returns null when no ad is held or any part of the response chain is null, since the
        // resulting exception is caught.
        String adSource = null;
        try {
            ResponseInfo responseInfo = mRewardedAd.getResponseInfo();
            AdapterResponseInfo loadAdapter = responseInfo.getLoadedAdapterResponseInfo();
            adSource = loadAdapter.getAdSourceName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adSource;
    }

    private void showAdmob(Activity activity, String sceneAlias) {
        // Cleared again only on dismissal or show failure.
        FullScreenShowingHelper.setIsAdShowing(true);
        // Read once here so every callback logs the same source, even after onAdImpression clears
        // mRewardedAd.
        String adSource = getAdSource();
        mRewardedAd.setOnPaidEventListener(adValue -> revenueCallback(sceneAlias, adSource, adValue));
        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AdmobLimitUtils.recordClick(AdType.REWARDED_INTERSTITIAL);
                logAdmobEvent("adClick", new AdLogParams.Builder().setAdSource(adSource).setSceneAlias(sceneAlias).setAdId(mAdmobId));
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                FullScreenShowingHelper.setIsAdShowing(false);
                if (mShowCallBack != null) {
                    mShowCallBack.close(mIsRewarded);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                FullScreenShowingHelper.setIsAdShowing(false);
                // The ad is dropped on show failure, but unlike onAdImpression no reload is
                // started here.
                mRewardedAd = null;
                logAdmobEvent("adShowFailed", new AdLogParams.Builder().setAdSource(adSource).setSceneAlias(sceneAlias).setCode(adError.getCode()).setErrMsg(adError.getMessage()).setAdId(mAdmobId));
                if (mShowCallBack != null) {
                    mShowCallBack.close(false);
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                AdmobLimitUtils.recordShow(AdType.REWARDED_INTERSTITIAL);
                // The held ad is cleared at impression, while it is still on screen, and the next
                // load starts with the activity passed to show.
                mRewardedAd = null;
                logAdmobEvent("adShow", new AdLogParams.Builder().setAdSource(adSource).setSceneAlias(sceneAlias).setAdId(mAdmobId));
                load(activity, null);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();

            }
        });
        // With a loading delay the ad shows only after the dialog, and mRewardedAd may have
        // changed by then, so showRewardedAd checks it again.
        showWithLoading(activity, () -> {
            showRewardedAd(activity);
        });
    }

    private void showRewardedAd(Activity activity) {
        // On a null ad it falls back to a reload and a failed close, the same as show does.
        if (mRewardedAd != null) {
            mRewardedAd.show(activity, rewardItem -> markRewarded(rewardItem));
        } else {
            load(activity, null);
            if (mShowCallBack != null) {
                mShowCallBack.close(false);
            }
        }
    }

    private void showWithLoading(Activity activity, OnShowDialogCallBack showDialogCallBack) {
        long loadingTime = Config.getLoadingTime();
        // Both a positive loading time and the loading switch are needed; for example, a time of
        // 1000 shows the dialog and schedules the ad after that delay, while 0 shows the ad at
        // once.
        if (loadingTime > 0 && Config.isShowLoading()) {
            showLoadingDialog(activity);
            ExecutorUtils.schedule(() -> showDialogCallback(showDialogCallBack), loadingTime);
        } else {
            showDialogCallBack.onShow();
        }
    }

    /**
     * The ad show is requested before the dialog is dismissed, so the dialog stays up until the ad
     * is on its way.
     */
    private void showDialogCallback(OnShowDialogCallBack showDialogCallBack) {
        showDialogCallBack.onShow();
        dismissLoadingDialog();
    }

    public void showLoadingDialog(Activity activity) {
        try {
            // Each call builds a new dialog and overwrites the reference, so dismissLoadingDialog
            // reaches only the latest one.
            mLoadingDialog = new Dialog(activity);
            // A ColorDrawable with no color replaces the window's default dialog background.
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

    public void revenueCallback(String sceneAlias, String adSource, AdValue adValue) {
        // Converts micros to units, so 1,250 micros gives 0.00125; the currency is always logged
        // as USD.
        double revenue = adValue.getValueMicros() / 1000000d;
        logAdmobEvent("adRevenue", new AdLogParams.Builder().setSceneAlias(sceneAlias).setAdSource(adSource).setRevenue(revenue).setCurrency("USD").setAdId(mAdmobId));
        // Feeds the running total, the highest value per auid, and the per-ad-unit record that
        // getLastRevenue reads back.
        RevenueUtils.addRevenue(revenue);
        RevenueUtils.recordHighestRevenueByAuid(mAuid, revenue);
        AdmobRevenueUtils.recordRevenue(revenue, mAdmobId);
    }

    private void logAdmobEvent(String event, AdLogParams.Builder builder) {
        // Tags every event with the mediation source before the shared logging step.
        builder.setMedSource("AdMob");
        logEvent(event, builder);
    }

    private void logEvent(String event, AdLogParams.Builder builder) {
        // mType picks the AdType, whose alias is added to the log parameters.
        AdType adType = AdType.getAdType(mType);
        com.google.common.base.AdEventLog.log(adType, builder.setAdTypeAlias(adType.getAlias()), builder, event);
    }

    private void markRewarded(RewardItem rewardItem) {
        // The reward's amount and type are ignored; only the fact that the callback fired is kept
        // for close.
        mIsRewarded = true;
    }
}
