/*
 * Wraps a MAX rewarded ad behind the BaseFullScreen load and show interface, reporting fill and
 * close results through stored load and show callbacks. load registers this object as a lifecycle
 * observer and then calls loadRewardWithFilter. That method can wait on a 500 ms polling timer for
 * SDK init to finish, then checks LoadConfig, the SDK instance and an in-flight flag before
 * loadReward builds the ad and its listeners once. show checks the scene tag, LoadConfig and
 * background state, then either displays the ready ad behind an optional loading dialog or starts
 * a reload and reports close(false). Hiding or failing to display the ad starts another load, so
 * one ad object is reused across cycles.
 */
package com.sv.mediation.adapters.max;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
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

/**
 * Also observes the host activity lifecycle so that a pending init-wait timer is cancelled when
 * the activity is destroyed.
 */
public class Reward implements BaseFullScreen, LifecycleEventObserver {

    /**
     * Created lazily on the first loadReward and reused afterwards; while it is null, isReady
     * returns false and show takes its reload path.
     */
    private MaxRewardedAd mMaxRewardAd;
    /**
     * Reset to false before each new loadAd and set by onUserRewarded; onAdHidden passes it to the
     * show callback as the close result.
     */
    private boolean mIsMaxRewarded = false;
    private String mMaxAdId;

    private int mLoadingLayoutId;
    private int mType;
    /**
     * A new Dialog replaces this on every showLoadingDialog call, so dismissLoadingDialog only
     * reaches the most recent one.
     */
    private Dialog mmLoadingDialog;

    /**
     * True from loadAd until onAdLoaded or onAdLoadFailed; while set, loadRewardWithFilter refuses
     * another request and reports loaded(false).
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);

    /**
     * Overwritten on every load call, including the internal reloads that pass null, which then
     * leave fill results unreported.
     */
    private FullScreenLoadCallBack mLoadCallBack;
    private FullScreenShowCallBack mShowCallBack;
    private CountDownTimer mInitCountDownTimer;
    /**
     * Start of the expiry window checked by isExpired; it starts at construction time and is
     * refreshed on each fill.
     */
    private long mFillTime = System.currentTimeMillis();
    private String mAdSource = "";
    private boolean mIsForce = false;
    /**
     * Revenue of the currently filled ad, zeroed at the start of every loadReward.
     */
    private double mRevenue;
    /**
     * Key for the highest-revenue record and for the dynamic bid parameter; it stays empty until
     * setAuid is called.
     */
    private String mAuid = "";
    private long mLoadTime = System.currentTimeMillis();

    public Reward(String adId, int loadingLayoutId, int type, boolean isForce) {
        this.mMaxAdId = adId;
        this.mLoadingLayoutId = loadingLayoutId;
        this.mType = type;
        this.mIsForce = isForce;
    }

    /**
     * Returns true while SDK init is unfinished and starts at most one polling timer; returns
     * false once init is done, so loading can go ahead.
     */
    private boolean isNeedInitTimer(Activity activity) {
        if (!Init.isFinishInit) {
            if (mInitCountDownTimer != null) {
                return true;
            }
            // A Long.MAX_VALUE duration keeps this ticking every 500 ms until it is cancelled here
            // or in onStateChanged.
            mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (Init.isFinishInit) {
                        // Clearing the field before retrying lets isNeedInitTimer see no timer
                        // and, with init done, return false instead of starting a new one.
                        mInitCountDownTimer.cancel();
                        mInitCountDownTimer = null;
                        loadRewardWithFilter(activity);
                    } else {
                        LogUtils.adpD("MAX Reward waiting sdk init finish...");
                    }

                }

                @Override
                public void onFinish() {
                    mInitCountDownTimer = null;
                    if (mLoadCallBack != null) {
                        mLoadCallBack.loaded(false);
                    } else {
                        LogUtils.adpD("MAX Reward waiting sdk init overtime...");
                    }
                }
            }.start();
            return true;
        }
        return false;
    }

    private void showMax(Activity activity, String sceneAlias) {
        // Set before the optional loading delay so the flag covers the whole wait; onAdHidden or
        // onAdDisplayFailed clears it.
        FullScreenShowingHelper.setIsAdShowing(true);
        showWithLoading(activity, () -> showMaxAd(sceneAlias));
    }

    private void showMaxAd(String sceneAlias) {
        mMaxRewardAd.showAd(sceneAlias);
    }

    /**
     * Shows the dialog and defers the callback only when the configured delay is positive and
     * loading is enabled; a delay of 0 shows the ad at once even with loading on.
     */
    private void showWithLoading(final Activity activity, final OnShowDialogCallBack callBack) {
        long delay = Config.getLoadingTime();
        if (delay > 0 && Config.isShowLoading()) {
            showLoadingDialog(activity);
            ExecutorUtils.schedule(() -> this.onShowAndDismiss(callBack),
                    delay);
        } else {
            callBack.onShow();
        }
    }

    /**
     * Any exception from dismissing is printed and swallowed, so the show path never fails because
     * of the dialog.
     */
    public void dismissLoadingDialog() {
        try {
            if (mmLoadingDialog != null && mmLoadingDialog.isShowing()) {
                mmLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is shown before its content is set, and any failure here, such as a null window,
     * is printed and swallowed so the ad is still shown without the dialog.
     */
    public void showLoadingDialog(Activity activity) {
        try {
            mmLoadingDialog = new Dialog(activity);
            //set translucent background
            Window window = mmLoadingDialog.getWindow();
            // A default ColorDrawable is transparent, so only the inflated loading layout is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable());
            mmLoadingDialog.setCancelable(false);
            //showing the dialog
            mmLoadingDialog.show();

            //inflate view
            mmLoadingDialog.setContentView(mLoadingLayoutId);
            mmLoadingDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void load(Activity activity, FullScreenLoadCallBack callBack) {
        mLoadCallBack = callBack;
        if (activity instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity) activity;
            // Only ComponentActivity hosts get a lifecycle observer; other activities get no timer
            // cleanup on destroy.
            componentActivity.getLifecycle().addObserver(this);
        }
        loadRewardWithFilter(activity);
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

    /**
     * The ad is shown first and the dialog dismissed afterwards, so the dialog stays up until
     * showAd has been called.
     */
    private void onShowAndDismiss(OnShowDialogCallBack callBack) {
        callBack.onShow();
        dismissLoadingDialog();
    }

    @Override
    public void show(Activity activity, String sceneAlias, Boolean showBySceneAlias, @NonNull FullScreenShowCallBack callBack) {
        mShowCallBack = callBack;
        // If any gate fails, close(false) is reported and no load is started.
        if (!Config.showByTag(sceneAlias, showBySceneAlias) || !LoadConfig.canShow(mMaxAdId, mIsForce) || SdkHelper.getInBackMoitor().isAppInBack()) {
            if (mShowCallBack != null) {
                mShowCallBack.close(false);
            }
        } else {
            if (mMaxRewardAd != null && mMaxRewardAd.isReady()) {
                showMax(activity, sceneAlias);
            } else {
                // Not ready: starts a reload with a null load callback and immediately reports
                // close(false) to this caller.
                load(activity, null);
                if (callBack != null) {
                    callBack.close(false);
                }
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
        // Compares milliseconds since the last fill with the configured expiry; for example, an
        // expiry of 3600000 makes an ad expire one hour after its fill.
        return System.currentTimeMillis() - mFillTime > Config.getExpiredTime();
    }

    /**
     * Logs the attempt and resets revenue and load time, then either reports an ad that is still
     * ready or starts a new request.
     */
    private void loadReward(final Activity activity) {
        logMaxEvent("adLoad", new AdLogParams.Builder().setAdId(mMaxAdId));
        mRevenue = 0;
        mLoadTime = System.currentTimeMillis();
        if (mMaxRewardAd == null) {
            // The listeners below capture this first activity, so the reloads in onAdHidden and
            // onAdDisplayFailed always use it.
            mMaxRewardAd = MaxRewardedAd.getInstance(mMaxAdId, Init.maxSdkInstance, activity);
            mMaxRewardAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    mAdSource = ad.getNetworkName();
                    mFillTime = System.currentTimeMillis();
                    mIsLoading.set(false);
                    mRevenue = ad.getRevenue();
                    // Load time is logged in whole seconds through integer division; for example,
                    // 2700 ms is logged as 2.
                    logMaxEvent("adFill", new AdLogParams.Builder().setAdSource(ad.getNetworkName())
                            .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                            .setAdId(mMaxAdId)
                            .setNetworkAdId(ad.getNetworkPlacement()));
                    if (mLoadCallBack != null) {
                        mLoadCallBack.loaded(true);
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    logMaxEvent("adShow", new AdLogParams.Builder()
                            .setAdSource(ad.getNetworkName())
                            .setSceneAlias(ad.getPlacement())
                            .setAdId(mMaxAdId)
                            .setNetworkAdId(ad.getNetworkPlacement()));
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    logMaxEvent("adShowFailed",
                            new AdLogParams.Builder()
                                    .setAdSource(ad.getNetworkName())
                                    .setSceneAlias(ad.getPlacement())
                                    .setCode(error.getCode())
                                    .setErrMsg(error.getMessage())
                                    .setAdId(mMaxAdId)
                                    .setNetworkAdId(ad.getNetworkPlacement())
                    );
                    FullScreenShowingHelper.setIsAdShowing(false);
                    if (mShowCallBack != null) {
                        mShowCallBack.close(false);
                    }

                    // Starts a refill with a null load callback so that a new ad is prepared for
                    // the next show.
                    load(activity, null);
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    FullScreenShowingHelper.setIsAdShowing(false);
                    if (mShowCallBack != null) {
                        mShowCallBack.close(mIsMaxRewarded);
                    }

                    // Reloads after every close so the shared ad object is filled again for the
                    // next show.
                    load(activity, null);
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    logMaxEvent("adClick", new AdLogParams.Builder().setAdSource(ad.getNetworkName())
                            .setSceneAlias(ad.getPlacement())
                            .setAdId(mMaxAdId)
                            .setNetworkAdId(ad.getNetworkPlacement()));
                }

                @Override
                public void onAdLoadFailed(String s, MaxError error) {
                    mIsLoading.set(false);
                    LogUtils.d("loadMax onRewardedVideoAdFailed " + error.getMessage());
                    logMaxEvent("adLoadFailed",
                            new AdLogParams.Builder().setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                                    .setCode(error.getCode())
                                    .setErrMsg(error.getMessage())
                                    .setAdId(mMaxAdId)
                    );
                    if (mLoadCallBack != null) {
                        mLoadCallBack.loaded(false);
                    }
                }

                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {
                    mIsMaxRewarded = true;
                }

                @Override
                public void onRewardedVideoStarted(MaxAd ad) {

                }

                @Override
                public void onRewardedVideoCompleted(MaxAd ad) {

                }
            });


            mMaxRewardAd.setRevenueListener(new MaxAdRevenueListener() {
                @Override
                public void onAdRevenuePaid(MaxAd maxAd) {
                    logMaxEvent("adRevenue", new AdLogParams.Builder()
                            .setAdSource(maxAd.getNetworkName())
                            .setSceneAlias(maxAd.getPlacement())
                            .setAdId(mMaxAdId)
                            .setRevenue(maxAd.getRevenue())
                            .setCurrency("USD")
                            .setNetworkAdId(maxAd.getNetworkPlacement())
                    );
                    // Every paid impression adds to the accumulated revenue and updates the
                    // highest record under the current auid, which later loads read for the bid
                    // parameter.
                    RevenueUtils.addRevenue(maxAd.getRevenue());
                    RevenueUtils.recordHighestRevenueByAuid(mAuid, maxAd.getRevenue());
                }
            });
        }
        // An ad still ready from an earlier fill is reported as loaded without a new request and
        // without setting mIsLoading.
        if (mMaxRewardAd.isReady()) {
            if (mLoadCallBack != null) {
                mLoadCallBack.loaded(true);
            }
        } else {
            mIsMaxRewarded = false;
            mIsLoading.set(true);
            // Cleared so getAdSource returns empty until onAdLoaded sets the new network name.
            mAdSource = "";
            if (Config.getMaxDynamicBidsSwitch()) {
                // With dynamic bids on, the last highest value recorded for this auid is sent as
                // an extra request parameter.
                mMaxRewardAd.setExtraParameter("jC7Fp", RevenueUtils.getLastHighestEcpmByAuid(mAuid).toString());
            }
            mMaxRewardAd.loadAd();
        }
    }

    /**
     * If the init timer is pending and Config.isJudgeInit is true, returns and lets the timer
     * retry; otherwise it goes on and may try to load before init has finished.
     */
    private void loadRewardWithFilter(Activity activity) {
        if (isNeedInitTimer(activity)) {
            if (Config.isJudgeInit()) {
                return;
            }
        }
        // Refuses with loaded(false) when LoadConfig forbids the id, the SDK instance is still
        // null, or a request is already in flight.
        if (!LoadConfig.canShow(mMaxAdId, mIsForce) || Init.maxSdkInstance == null || mIsLoading.get()) {
            if (mLoadCallBack != null) {
                mLoadCallBack.loaded(false);
            }
        } else {
            loadReward(activity);
        }
    }

    /**
     * Tags every event with the Max mediation source and the alias of the ad type derived from
     * mType before logging it.
     */
    private void logMaxEvent(String eventName, AdLogParams.Builder builder) {
        AdType adType = AdType.getAdType(mType);
        AdEventLog.log(adType, builder
                .setMedSource("Max")
                .setAdTypeAlias(adType.getAlias()), builder, eventName);
    }

    @Override
    public boolean isReady() {
        return mMaxRewardAd != null && mMaxRewardAd.isReady();
    }

    @Override
    public void setAuid(String auid) {
        // Read by later loads for the bid parameter and by later revenue records; changing it does
        // not affect a request already sent.
        this.mAuid = auid;
    }
}
