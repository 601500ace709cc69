/*
 * Wraps a bid-based interstitial from the MBridge SDK behind the BaseFullScreen contract. A load
 * waits, through a polling timer, for Init to finish, then asks a BidManager for a price. Only a
 * bid above the highest revenue recorded for the current auid becomes a fresh handler that loads
 * the creative. Showing can first put up a loading dialog, and the handler's listener is swapped
 * from the load-phase one to the show-phase one right before showFromBid. Closing or a failed show
 * reports through the show callback and starts the next load, while mIsLoading and mFillTime drive
 * isReady and isExpired.
 */
package com.sv.mediation.adapters.mtg;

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
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.sv.base.BaseFullScreen;
import com.sv.base.plat.BaseMtgAd;
import com.sv.base_params.utils.ExecutorUtils;
import com.sv.common.AdType;
import com.sv.core.Config;
import com.sv.core.LoadConfig;
import com.sv.core.SdkHelper;
import com.sv.entity.AdLogParams.Builder;
import com.sv.mediation.adapters.admob.DispatchRunnable;
import com.sv.utils.FullScreenShowingHelper;
import com.sv.utils.LogUtils;
import com.sv.utils.RevenueUtils;

import app.ads.listener.AdEventListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class Interstitial implements BaseFullScreen, BaseMtgAd, LifecycleEventObserver {
    private FullScreenShowCallBack mCallBack;
    private FullScreenLoadCallBack mFullScreenLoadedCallBack;
    private MBBidNewInterstitialHandler mInterstitialAd;
    private BidManager mBidManager;
    private double mRevenue;
    /**
     * Set at construction, so before any fill isExpired counts from when this object was created.
     */
    private long mFillTime = System.currentTimeMillis();
    /**
     * True from the start of a bid until the bid is rejected, the bid fails, or the creative loads
     * or fails; it blocks new loads and makes isReady false.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);
    private int mLoadingLayoutId;
    private boolean mIsForce = false;
    private String mAdId;
    private int mInterstitialType;

    /**
     * Key for the highest-revenue record that a new bid must beat; it stays empty until setAuid is
     * called.
     */
    private String mAuid = "";
    private long mLoadTime = System.currentTimeMillis();
    private CountDownTimer mInitCountDownTimer;
    private Dialog mLoadingDialog;

    public Interstitial(String adId, int loadingLayoutId, int type, boolean isForce) {
        mAdId = adId;
        mLoadingLayoutId = loadingLayoutId;
        mInterstitialType = type;
        mIsForce = isForce;
    }

    /**
     * Returns true while Init has not finished, starting at most one timer; a second call while a
     * timer exists only returns true. The timer checks every 500 ms and, once Init is done,
     * cancels itself and retries loadInterWithFilter with the same activity.
     */
    private boolean isNeedInitTimer(Activity activity) {
        if (!Init.isFinishInit) {
            if (mInitCountDownTimer != null) {
                return true;
            }
            mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500) {
                @Override
                public void onTick(long l) {
                    if (Init.isFinishInit) {
                        mInitCountDownTimer.cancel();
                        mInitCountDownTimer = null;
                        loadInterWithFilter(activity);
                    } else {
                        LogUtils.adpD("MAX Interstitial waiting sdk init finish...");
                    }
                }

                @Override
                public void onFinish() {
                    // Clearing the field lets a later load start a new timer.
                    mInitCountDownTimer = null;
                    if (mFullScreenLoadedCallBack != null) {
                        mFullScreenLoadedCallBack.loaded(false);
                    } else {
                        LogUtils.adpD("MAX Interstitial waiting sdk init overtime...");
                    }
                }
            };
            mInitCountDownTimer.start();
            return true;
        }
        return false;
    }

    /**
     * The show-phase listener must be in place before showFromBid, or the show, click and close
     * events would reach the load-phase listener, which ignores them.
     */
    private void showBidInternal(Activity activity, String sceneAlias) {
        registerShowAdListener(activity, sceneAlias);
        mInterstitialAd.showFromBid();
    }

    private void notifyShowAndDismiss(OnShowDialogCallBack callBack) {
        // onShow runs before the loading dialog is dismissed, so the dialog stays up until the
        // show has been handed off.
        callBack.onShow();
        dismissLoadingDialog();
    }

    private void loadInter(Activity activity) {
        logMtgEvent("adLoad", new Builder().setAdId(mAdId));
        // Revenue and load time are reset per attempt, so the fill and failure logs measure from
        // this bid.
        mRevenue = 0;
        mLoadTime = System.currentTimeMillis();
        mIsLoading.set(true);
        // The BidManager is created once and reused, but the bid listener is registered again on
        // every load so that it captures the current activity.
        if (mBidManager == null) {
            mBidManager = new BidManager(getPlacementId(), getAdUnitId());
        }
        registerBidListener(activity);
        mBidManager.bid();
    }

    private void loadInterWithFilter(Activity activity) {
        // While Init is pending, the load stops here only if Config.isJudgeInit() is true, leaving
        // the timer to retry; otherwise it goes ahead at once.
        if (isNeedInitTimer(activity)) {
            if (Config.isJudgeInit()) {
                return;
            }
        }

        // A load that is refused or already running still answers the caller with loaded(false).
        if (LoadConfig.canShow(mAdId, mIsForce) && !mIsLoading.get()) {
            loadInter(activity);
        } else {
            if (mFullScreenLoadedCallBack != null) {
                mFullScreenLoadedCallBack.loaded(false);
            }
        }
    }

    private void logEvent(String action, Builder builder) {
        // The same builder is passed twice, once with the type alias already set on it.
        AdType adType = AdType.getAdType(mInterstitialType);
        AdEventLog.log(adType, builder.setAdTypeAlias(adType.getAlias()), builder, action);
    }

    private void logMtgEvent(String action, Builder builder) {
        builder.setMedSource("Mintegral");
        logEvent(action, builder);
    }

    private void setLoadFailedState(String msg, int code) {
        mIsLoading.set(false);
        // Load time is in whole seconds through long division, so 3,500 ms is logged as 3.
        logMtgEvent("adLoadFailed", new Builder().setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000).setCode(code).setErrMsg(msg).setAdId(mAdId));
        if (mFullScreenLoadedCallBack != null) {
            mFullScreenLoadedCallBack.loaded(false);
        }
    }

    private void showAd(Activity activity, String sceneAlias) {
        // The global showing flag is raised before any dialog or delay and is lowered only by the
        // show-phase close or show-fail callbacks.
        FullScreenShowingHelper.setIsAdShowing(true);
        showWithLoading(activity, new AdEventListener(this, activity, 9, sceneAlias));
    }

    private void showWithLoading(Activity activity, OnShowDialogCallBack callBack) {
        long loadingTime = Config.getLoadingTime();
        // Both a positive loading time and the loading switch are needed for the dialog; otherwise
        // onShow runs right away with no dialog.
        if (loadingTime > 0 && Config.isShowLoading()) {
            showLoadingDialog(activity);
            ExecutorUtils.schedule(new DispatchRunnable(8, this, callBack), loadingTime);
        } else {
            callBack.onShow();
        }
    }

    public void dismissLoadingDialog() {
        // Exceptions from dismissing, such as on a window that is already gone, are printed and
        // swallowed.
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getAdUnitId() {
        String id = "";
        try {
            // The ad id holds the placement and unit ids joined by underscores; for "123_456" this
            // returns "456". With no underscore, index 1 throws, which is caught, and the result
            // is "".
            id = mAdId.split("_")[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /*********************************************Ad LifeCycle Override*************************************************/
    @Override
    public String getPlacementId() {
        String id = "";
        try {
            // For "123_456" this returns "123"; a null id throws inside the try and yields "".
            id = mAdId.split("_")[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    @Override
    public boolean isReady() {
        boolean isReady = mInterstitialAd != null && mInterstitialAd.isBidReady();
        // Ready needs a handler with a bid ready and no load in progress, so it is false between a
        // new bid and its creative fill.
        return isReady && !mIsLoading.get();
    }

    @Override
    public void load(Activity activity, FullScreenLoadCallBack listener) {
        // Replaces any earlier load callback, and a null listener means later load results are
        // reported to nobody.
        mFullScreenLoadedCallBack = listener;
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(this);
        }
        loadInterWithFilter(activity);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Cancelling on destroy stops the timer from later retrying a load with the destroyed
        // activity.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (mInitCountDownTimer != null) {
                mInitCountDownTimer.cancel();
                mInitCountDownTimer = null;
            }
        }
    }

    @Override
    public void show(Activity activity, String sceneAlias, Boolean isShowingAd, @NonNull FullScreenShowCallBack callBack) {
        mCallBack = callBack;
        // A show needs the scene rule, the per-ad show limit and the app in the foreground, all at
        // once.
        if (Config.showByTag(sceneAlias, isShowingAd) && LoadConfig.canShow(mAdId, mIsForce) && !SdkHelper.getInBackMoitor().isAppInBack()) {
            if (isReady()) {
                showAd(activity, sceneAlias);
            } else {
                // Loading with null drops the earlier load callback, and the caller is told at
                // once that no ad was shown.
                load(activity, null);
                if (callBack != null) {
                    callBack.close(false);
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
        return "Mintegral_My";
    }

    /*********************************************Ad LifeCycle Override*************************************************/

    public void showLoadingDialog(Activity activity) {
        try {
            // A new dialog is built on each call and replaces the reference, so only the latest
            // one can be dismissed.
            mLoadingDialog = new Dialog(activity);
            // An empty ColorDrawable gives the dialog window a transparent background around the
            // loading layout.
            mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.show();
            // The content view is set after show(), and any exception, such as from a finishing
            // activity, is printed and swallowed.
            mLoadingDialog.setContentView(mLoadingLayoutId);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public double getRevenue() {
        return mRevenue;
    }

    @Override
    public boolean isExpired() {
        // True once the time since the last fill is greater than Config's expiry time; equal is
        // not expired.
        return System.currentTimeMillis() - mFillTime > Config.getExpiredTime();
    }

    @Override
    public void setAuid(String auid) {
        mAuid = auid;
    }

    private void registerBidListener(Activity activity) {
        mBidManager.setBidListener(new BidListennning() {
            @Override
            public void onSuccessed(BidResponsed bidResponsed) {
                // The threshold is read before the price is parsed, so a bid must be strictly
                // greater than the last recorded highest for this auid.
                double curRevenue = RevenueUtils.getLastHighestRevenueByAuid(mAuid);
                // The bid price string is divided by 1000, so "2.5" gives 0.0025.
                mRevenue = Double.parseDouble(bidResponsed.getPrice()) / 1000;
                if (mRevenue > curRevenue) {
                    String placementId = getPlacementId();
                    String unitId = getAdUnitId();
                    // Each winning bid gets a new handler, replacing any earlier ready ad.
                    mInterstitialAd = new MBBidNewInterstitialHandler(activity, placementId, unitId);
                    registerLoadAdListener();
                    String bidToken = bidResponsed.getBidToken();
                    mInterstitialAd.loadFromBid(bidToken);
                } else {
                    // A bid at or below the threshold ends loading with loaded(false) and no
                    // failure event.
                    mIsLoading.set(false);
                    if (mFullScreenLoadedCallBack != null) {
                        mFullScreenLoadedCallBack.loaded(false);
                    }
                }
            }

            @Override
            public void onFailed(String s) {
                // Bid failures and creative failures both report code -1.
                setLoadFailedState(s, -1);
            }
        });
    }

    private void registerLoadAdListener() {
        // Load-phase listener: only creative load success and failure act; the other callbacks are
        // empty.
        mInterstitialAd.setInterstitialVideoListener(new NewInterstitialListener() {
            /**
             * 素材加载成功时触发
             *
             */
            @Override
            public void onResourceLoadSuccess(MBridgeIds ids) {
                // Fill time is set on creative load, not on bid, so expiry counts from when the ad
                // became showable.
                mFillTime = System.currentTimeMillis();
                mIsLoading.set(false);
                logMtgEvent("adFill", new Builder().setAdSource("Mintegral_My").setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000).setAdId(mAdId));
                if (mFullScreenLoadedCallBack != null) {
                    mFullScreenLoadedCallBack.loaded(true);
                }
            }

            /**
             * 素材加载失败时触发
             */
            @Override
            public void onResourceLoadFail(MBridgeIds ids, String s) {
                setLoadFailedState(s, -1);
            }

            @Override
            public void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {
            }

            /**
             * 广告展示时触发
             */
            @Override
            public void onAdShow(MBridgeIds ids) {
            }

            /**
             * 广告展示失败时触发
             */
            @Override
            public void onShowFail(MBridgeIds ids, String s) {
            }

            /**
             * 视频播放完成时触发
             */
            @Override
            public void onVideoComplete(MBridgeIds ids) {
            }

            /**
             * 广告被点击时触发
             */
            @Override
            public void onAdClicked(MBridgeIds ids) {
            }

            /**
             * 广告关闭时触发
             */
            @Override
            public void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {
            }

            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {

            }
        });
    }

    private void registerShowAdListener(Activity activity, String sceneAlias) {
        // Show-phase listener, which replaces the load-phase one for this handler.
        mInterstitialAd.setInterstitialVideoListener(new NewInterstitialListener() {
            /**
             * 广告展示时触发
             */
            @Override
            public void onAdShow(MBridgeIds ids) {
                logMtgEvent("adShow", new Builder().setAdSource("Mintegral_My").setSceneAlias(sceneAlias).setAdId(mAdId));
                logMtgEvent("adRevenue", new Builder().setAdSource("Mintegral_My").setSceneAlias(sceneAlias).setAdId(mAdId).setRevenue(mRevenue).setCurrency("USD"));
                // Revenue is added to the totals and recorded as the auid's highest only on an
                // actual show, which raises the bar for the next bid.
                RevenueUtils.addRevenue(mRevenue);
                RevenueUtils.recordHighestRevenueByAuid(mAuid, mRevenue);
            }

            /**
             * 广告展示失败时触发
             */
            @Override
            public void onShowFail(MBridgeIds ids, String s) {
                logMtgEvent("adShowFailed", new Builder().setAdSource("Mintegral_My").setSceneAlias(sceneAlias).setCode(-1).setErrMsg(s).setAdId(mAdId));
                // Clearing the showing flag before the callback lets the caller start another
                // full-screen ad.
                FullScreenShowingHelper.setIsAdShowing(false);
                if (mCallBack != null) {
                    mCallBack.close(false);
                }
                // A show failure and a close both trigger a new load with no load callback.
                load(activity, null);
            }

            /**
             * 广告被点击时触发
             */
            @Override
            public void onAdClicked(MBridgeIds ids) {
                logMtgEvent("adClick", new Builder().setAdSource("Mintegral_My").setSceneAlias(sceneAlias).setAdId(mAdId));
            }

            /**
             * 广告关闭时触发
             */
            @Override
            public void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {
                FullScreenShowingHelper.setIsAdShowing(false);
                if (mCallBack != null) {
                    // true tells the caller that the ad was shown and closed, unlike the false
                    // sent on failure.
                    mCallBack.close(true);
                }
                load(activity, null);
            }

            /**
             * 素材加载成功时触发
             */
            @Override
            public void onResourceLoadSuccess(MBridgeIds ids) {
            }

            /**
             * 素材加载失败时触发
             */
            @Override
            public void onResourceLoadFail(MBridgeIds ids, String s) {
            }

            @Override
            public void onVideoComplete(MBridgeIds ids) {

            }

            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {

            }
        });
    }

    /**
     * Static entry that lets code outside the class reach the private step that runs onShow and
     * then dismisses the dialog.
     */
    public static void invokeShowDialogBack(Interstitial ad, OnShowDialogCallBack callBack) {
        ad.notifyShowAndDismiss(callBack);
    }

    /**
     * Static entry to the private step that sets the show listener and calls showFromBid; the
     * handler must exist, so it applies only after a bid was won.
     */
    public static void showBidAd(Interstitial bidAd, String sceneAlias, Activity activity) {
        bidAd.showBidInternal(activity, sceneAlias);
    }
}
