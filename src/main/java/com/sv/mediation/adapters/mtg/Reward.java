/*
 * Loads and shows a Mintegral bidding rewarded video for one configured ad id, and reports
 * progress to the mediation layer through load and show callbacks. load checks SDK init and
 * LoadConfig, then loadInter asks a BidManager for a bid. A bid whose price beats the last highest
 * revenue for mAuid creates an MBBidRewardVideoHandler and loads the ad from the bid token. show
 * checks the scene and app state, may display a loading dialog, replaces the handler's load
 * listener with a show listener, and calls showFromBid. Closing or failing to show starts a fresh
 * load, and mIsLoading keeps loads from overlapping.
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
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.sv.base.BaseFullScreen;
import com.sv.base.plat.BaseMtgAd;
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

public class Reward implements BaseFullScreen, BaseMtgAd, LifecycleEventObserver {
    /**
     * Created anew on each winning bid in onSuccessed, so it stays null until the first bid
     * succeeds; isReady checks for that.
     */
    private MBBidRewardVideoHandler mMBBidRewardVideoHandler;
    /**
     * Non-null only while waiting for SDK init; a second load during the wait reuses it instead of
     * starting another.
     */
    private CountDownTimer mInitCountDownTimer;
    private final String mAdId;
    private final int mLoadingLayoutId;
    private final int mInterstitialType;
    private final boolean mIsForce;
    private BaseFullScreen.FullScreenLoadCallBack mFullScreenLoadedCallBack;
    /**
     * Starts at construction time and is reset on each fill, so isExpired measures the age of the
     * loaded ad.
     */
    private long mFillTime = System.currentTimeMillis();
    /**
     * Set true in loadInter and cleared on fill, on bid or load failure, or when the bid does not
     * beat the revenue floor.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);
    private BaseFullScreen.FullScreenShowCallBack mCallBack;
    private double mRevenue;
    private String mAuid = "";
    private BidManager mBidManager;
    private long mLoadTime = System.currentTimeMillis();
    private Dialog mLoadingDialog;

    public Reward(String adId, int loadingLayoutId, int interstitialType, boolean isForce) {
        mAdId = adId;
        mLoadingLayoutId = loadingLayoutId;
        mInterstitialType = interstitialType;
        mIsForce = isForce;
    }

    /**
     * Returns true when init is still pending, after making sure one polling timer exists to retry
     * the load once init finishes.
     */
    private boolean isNeedInitTimer(Activity activity) {
        if (!Init.isFinishInit) {
            // 正在等待SDK初始化，等待倒计时已开启
            if (mInitCountDownTimer != null) {
                return true;
            }
            // Ticks every 500 ms with a duration of Long.MAX_VALUE, so in practice onTick polling
            // ends the wait rather than onFinish.
            mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500) {

                @Override
                public void onTick(long millisUntilFinished) {
                    if (Init.isFinishInit) {
                        mInitCountDownTimer.cancel();
                        mInitCountDownTimer = null;
                        // The activity captured here is the one passed to the first load call that
                        // started the wait.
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
            };
            mInitCountDownTimer.start();
            return true;
        }
        return false;
    }

    public void showFromBidInternal(Activity activity, String sceneAlias) {
        // The show listener must be in place before showFromBid so that the show, click and close
        // events reach it.
        registerShowAdListener(activity, sceneAlias);
        mMBBidRewardVideoHandler.showFromBid();
    }

    private void onDialogShown(BaseFullScreen.OnShowDialogCallBack callBack) {
        callBack.onShow();
        // The ad is requested first and the dialog is dismissed afterwards, so the dialog covers
        // the gap until the ad appears.
        dismissLoadingDialog();
    }

    private void loadInter(Activity activity) {
        logMtgEvent("adLoad", new AdLogParams.Builder().setAdId(mAdId));
        // Revenue is cleared here so that a failed bid leaves 0.0 instead of the previous ad's
        // price.
        mRevenue = 0.0;
        mLoadTime = System.currentTimeMillis();
        mIsLoading.set(true);
        // Created once and then reused, since placement and unit ids come from the fixed mAdId.
        if (mBidManager == null) {
            mBidManager = new BidManager(
                    getPlacementId(),
                    getAdUnitId());
        }
        // 注册竞价回调
        registerBidListener(activity);
        // 发起竞价请求
        mBidManager.bid();
    }

    private void loadInterWithFilter(Activity activity) {
        // isNeedInitTimer runs first, so the timer starts whenever init is pending, even when
        // isJudgeInit is false. In that case loading continues now, and the timer's later call
        // goes through the same mIsLoading check.
        if (isNeedInitTimer(activity) && Config.isJudgeInit()) {
            return;
        }
        // If a load is already in flight, the caller is told loaded(false) at once rather than
        // being attached to that load.
        if (LoadConfig.canShow(mAdId, mIsForce)
                && !mIsLoading.get()) {
            loadInter(activity);
        } else if (mFullScreenLoadedCallBack != null) {
            mFullScreenLoadedCallBack.loaded(false);
        }
    }

    private void logEvent(String eventName, AdLogParams.Builder builder) {
        final AdType adType = AdType.getAdType(mInterstitialType);
        // The same builder, already carrying the ad type alias, is passed both as the builder and
        // as its own return value.
        AdEventLog.log(adType, builder.setAdTypeAlias(adType.getAlias()), builder, eventName);
    }

    private void logMtgEvent(String eventName, AdLogParams.Builder builder) {
        builder.setMedSource("Mintegral");
        logEvent(eventName, builder);
    }

    private void setLoadFailedState(String msg, int code) {
        mIsLoading.set(false);
        logMtgEvent("adLoadFailed", new AdLogParams.Builder()
                .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                .setCode(code)
                .setErrMsg(msg)
                .setAdId(mAdId));
        if (mFullScreenLoadedCallBack != null) {
            mFullScreenLoadedCallBack.loaded(false);
        }
    }

    private void showAd(Activity activity, String sceneAlias) {
        // Marked as showing before any loading delay, and cleared again only in onShowFail or
        // onAdClose.
        FullScreenShowingHelper.setIsAdShowing(true);
        showWithLoading(activity, () -> showFromBidInternal(activity, sceneAlias));
    }

    private void showWithLoading(Activity activity, BaseFullScreen.OnShowDialogCallBack callBack) {
        long delay = Config.getLoadingTime();
        // Both conditions must hold: a positive delay with isShowLoading false shows the ad at
        // once, without a dialog.
        if (delay > 0 && Config.isShowLoading()) {
            showLoadingDialog(activity);
            ExecutorUtils.schedule(() -> onDialogShown(callBack), delay);
        } else {
            callBack.onShow();
        }
    }

    public void dismissLoadingDialog() {
        // Errors from dismissing, for example after the activity has gone, are printed and
        // otherwise ignored.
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
        String unitId = "";
        try {
            // Expects "placement_unit", e.g. "123_456" gives "456"; with no underscore, index 1
            // throws, the error is caught and "" is returned.
            unitId = mAdId.split("_")[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return unitId;
    }

    @Override
    public String getPlacementId() {
        String placementId = "";
        try {
            // For "123_456" this gives "123"; a null mAdId throws, the error is caught and "" is
            // returned.
            placementId = mAdId.split("_")[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return placementId;
    }

    @Override
    public boolean isReady() {
        boolean isReady = false;
        if (mMBBidRewardVideoHandler != null) {
            isReady = mMBBidRewardVideoHandler.isBidReady();
        }
        // A handler holding a ready bid still reports not ready while a newer load is in progress.
        return isReady && !mIsLoading.get();
    }

    @Override
    public void load(Activity activity, FullScreenLoadCallBack callBack) {
        // Replaces any earlier callback; show and the show listener pass null, so a reload they
        // start reports to no one.
        mFullScreenLoadedCallBack = callBack;
        // The observer lets ON_DESTROY cancel the init wait timer, which would otherwise keep
        // polling and later load with this activity.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(this);
        }
        loadInterWithFilter(activity);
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
    public void show(Activity activity, String sceneAlias, Boolean isFilter, @NonNull BaseFullScreen.FullScreenShowCallBack callBack) {
        mCallBack = callBack;
        final boolean showByTag = Config.showByTag(sceneAlias, isFilter);
        // All three gates must pass: the scene tag, LoadConfig for this ad id, and the app being
        // in the foreground.
        if (showByTag && LoadConfig.canShow(mAdId, mIsForce)
                && !SdkHelper.getInBackMoitor().isAppInBack()) {
            if (isReady()) {
                showAd(activity, sceneAlias);
            } else {
                // When no ad is ready, a reload starts and the caller gets close(false) at once
                // instead of waiting for it.
                load(activity, null);
                if (callBack != null) {
                    callBack.close(false);
                }
            }
        } else if (mCallBack != null) {
            mCallBack.close(false);
        }
    }

    public void showLoadingDialog(Activity activity) {
        try {
            mLoadingDialog = new Dialog(activity);
            // A ColorDrawable built with no color is transparent, so only the loading layout is
            // visible.
            mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            mLoadingDialog.setCancelable(false);
            // setContentView is called after show(); the dialog is already visible when the layout
            // is set.
            mLoadingDialog.show();
            mLoadingDialog.setContentView(mLoadingLayoutId);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getAdSource() {
        return "Mintegral_My";
    }

    @Override
    public double getRevenue() {
        return mRevenue;
    }

    @Override
    public boolean isExpired() {
        // Uses mFillTime, which before any fill holds the construction time.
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
                // The floor is the highest revenue recorded for mAuid by onAdShow through
                // recordHighestRevenueByAuid.
                double lastHighestRevenue = RevenueUtils.getLastHighestRevenueByAuid(mAuid);
                // The bid price is divided by 1000, e.g. "2.5" gives 0.0025, which is what
                // onAdShow later logs and records as revenue.
                mRevenue = Double.parseDouble(bidResponsed.getPrice()) / 1000.0d;
                // Only a strictly higher price loads; an equal price ends the load as failed,
                // without an adLoadFailed event.
                if (mRevenue > lastHighestRevenue) {
                    // 创建新的广告加载器
                    mMBBidRewardVideoHandler = new MBBidRewardVideoHandler(activity, getPlacementId(), getAdUnitId());
                    // 注册广告加载回调
                    registerLoadAdListener();
                    // 获取竞价token
                    String token = bidResponsed.getBidToken();
                    // 通过竞价token加载广告
                    mMBBidRewardVideoHandler.loadFromBid(token);
                } else {
                    mIsLoading.set(false);
                    if (mFullScreenLoadedCallBack != null) {
                        mFullScreenLoadedCallBack.loaded(false);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failed bid is logged with code -1, since the listener gives only a message.
                setLoadFailedState(msg, -1);
            }
        });
    }

    private void registerLoadAdListener() {
        // Only load outcomes are handled here; registerShowAdListener replaces this listener
        // before showing, so the empty methods below never matter during a show.
        mMBBidRewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {
            @Override
            public void onLoadSuccess(MBridgeIds mBridgeIds) {
                mFillTime = System.currentTimeMillis();
                mIsLoading.set(false);
                logMtgEvent("adFill", new AdLogParams.Builder()
                        .setAdSource("Mintegral_My")
                        .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000L)
                        .setAdId(mAdId));
                if (mFullScreenLoadedCallBack != null) {
                    mFullScreenLoadedCallBack.loaded(true);
                }
            }

            @Override
            public void onShowFail(MBridgeIds mBridgeIds, String s) {

            }

            @Override
            public void onVideoAdClicked(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onVideoComplete(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onAdShow(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {

            }

            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
                // A failed video load ends the load the same way as a failed bid.
                setLoadFailedState(s, -1);
            }
        });
    }

    private void registerShowAdListener(Activity activity, String sceneAlias) {
        // Each show event is tagged with the scene alias captured here.
        mMBBidRewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {
            @Override
            public void onLoadSuccess(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onShowFail(MBridgeIds mBridgeIds, String s) {
                logMtgEvent("adShowFailed", new AdLogParams.Builder()
                                .setAdSource("Mintegral_My")
                                .setSceneAlias(sceneAlias)
                                .setCode(-1)
                                .setErrMsg(s)
                                .setAdId(mAdId));
                FullScreenShowingHelper.setIsAdShowing(false);
                if (mCallBack != null) {
                    mCallBack.close(false);
                }
                // After a failed show the ad is discarded by starting a new bid and load.
                load(activity, null);
            }

            @Override
            public void onVideoAdClicked(MBridgeIds mBridgeIds) {
                logMtgEvent("adClick", new AdLogParams.Builder()
                        .setAdSource("Mintegral_My")
                        .setSceneAlias(sceneAlias)
                        .setAdId(mAdId));
            }

            @Override
            public void onVideoComplete(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onAdShow(MBridgeIds mBridgeIds) {

                logMtgEvent("adShow", new AdLogParams.Builder()
                                .setAdSource("Mintegral_My")
                                .setSceneAlias(sceneAlias)
                                .setAdId(mAdId));
                // Revenue is logged only when the ad actually shows, in USD, using the price saved
                // from the winning bid.
                logMtgEvent("adRevenue", new AdLogParams.Builder()
                        .setAdSource("Mintegral_My")
                        .setSceneAlias(sceneAlias)
                        .setAdId(mAdId)
                        .setRevenue(mRevenue)
                        .setCurrency("USD"));
                RevenueUtils.addRevenue(mRevenue);
                // Recording this price raises the floor that the next bid for the same mAuid must
                // beat in onSuccessed.
                RevenueUtils.recordHighestRevenueByAuid(mAuid, mRevenue);
            }

            @Override
            public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                FullScreenShowingHelper.setIsAdShowing(false);
                if (mCallBack != null) {
                    // isCompleteView decides whether the caller treats the view as earning the
                    // reward.
                    mCallBack.close(rewardInfo.isCompleteView());
                }
                // Every close starts a new load, so the next show finds either a fresh ad or a
                // load in progress.
                load(activity, null);
            }

            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {

            }
        });
    }
}
