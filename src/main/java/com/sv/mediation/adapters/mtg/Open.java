/*
 * Wraps a bid-then-load splash ad in the full-screen ad interface. load() waits for the static
 * init flag, polling every 500 ms when it is unset, then checks LoadConfig and asks BidManager for
 * a bid. A winning bid above the last highest revenue for mAuid creates an MBSplashHandler and
 * preloads it by bid token, and the load listener reports the result through the stored load
 * callback. show() checks the scene, the config and whether the app is in the background, then
 * shows the ad in a container added to the activity's content view, optionally after a loading
 * dialog. mIsLoading, mBidToken and mRevenue are shared across these steps, and a dismissed ad
 * starts a new load.
 */
package com.sv.mediation.adapters.mtg;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.base.AdEventLog;
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;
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

/**
 * open
 */
public class Open implements BaseFullScreen, BaseMtgAd, LifecycleEventObserver {
    /**
     * Expected as a placement id and an ad unit id joined by an underscore, which getPlacementId
     * and getAdUnitId split apart.
     */
    private String mAdId;
    /**
     * loading layout id
     */
    private int mLoadingLayoutId;
    /**
     * ad type
     */
    private int mInterstitialType;
    /**
     * is force load
     */
    private boolean mIsForce = false;
    /**
     * load callback
     */
    private FullScreenLoadCallBack mFullScreenLoadedCallBack;
    /**
     * show callback
     */
    private FullScreenShowCallBack mCallBack;
    /**
     * waiting counttimer
     */
    private CountDownTimer mInitCountDownTimer;
    /**
     * auid
     */
    private String mAuid = "";
    /**
     * bid token
     */
    private String mBidToken = "";
    /**
     * ad revenue
     */
    private double mRevenue;
    /**
     * bid manager
     */
    private BidManager mBidManager;
    /**
     * open ad
     */
    private MBSplashHandler mOpenAd;
    /**
     * fill time
     */
    private long mFillTime = System.currentTimeMillis();
    /**
     * start load time
     */
    private long mLoadTime = System.currentTimeMillis();
    /**
     * is loading
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);
    /**
     * loading dialog
     */
    private Dialog mLoadingDialog;

    /**
     * Open constructor
     *
     * @param adId            ad id
     * @param loadingLayoutId loading layout id
     * @param type            ad type
     * @param isForce         is force load
     */
    public Open(String adId, int loadingLayoutId, int type, boolean isForce) {
        mAdId = adId;
        mLoadingLayoutId = loadingLayoutId;
        mInterstitialType = type;
        mIsForce = isForce;
    }

    /**
     * Returns true while the static init flag is unset and starts at most one polling timer; a
     * call made while the timer exists just returns true. Every 500 ms the timer checks the flag,
     * and once it is set the timer cancels itself and retries loadInterWithFilter, which then gets
     * past this check.
     */
    private boolean isNeedInitTimer(Activity activity) {
        if (!Init.isFinishInit) {
            if (mInitCountDownTimer != null) {
                return true;
            }
            mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500L) {
                @Override
                public void onTick(long millisUntilFinished) {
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
                    // Reached when the countdown ends without the flag being set; clearing the
                    // timer lets a later load start a new one, and the caller gets a failed load.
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

    /**
     * While init is pending, Config.isJudgeInit() decides whether to stop here and rely on the
     * timer's retry or to go on loading at once. A load is refused with loaded(false) when
     * LoadConfig disallows this ad id or a load is already in flight, so a second request does not
     * start another bid.
     */
    private void loadInterWithFilter(Activity activity) {
        if (isNeedInitTimer(activity)) {
            if (Config.isJudgeInit()) {
                return;
            }
        }
        if (!LoadConfig.canShow(mAdId, mIsForce) || mIsLoading.get()) {
            if (mFullScreenLoadedCallBack != null) {
                mFullScreenLoadedCallBack.loaded(false);
            }
            return;
        }
        loadOpen(activity);
    }

    /**
     * Revenue and token are reset before bidding, so isReady stays false until a new fill. The
     * BidManager is created once and reused, while its listener is replaced on every load.
     */
    private void loadOpen(Activity activity) {
        logMtgEvent("adLoad", new AdLogParams.Builder()
                .setAdId(mAdId));
        mRevenue = 0d;
        mLoadTime = System.currentTimeMillis();
        mIsLoading.set(true);
        mBidToken = "";
        if (mBidManager == null) {
            mBidManager = new BidManager(getPlacementId(), getAdUnitId());
        }
        registerBidListener(activity);
        mBidManager.bid();
    }

    /**
     * Ready needs a handler, the SDK reporting it ready for the current bid token, and no load in
     * progress.
     */
    @Override
    public boolean isReady() {
        return (mOpenAd != null ? mOpenAd.isReady(mBidToken) : false) && !mIsLoading.get();
    }

    /**
     * Replaces the load callback. Registering as a lifecycle observer lets the activity's
     * ON_DESTROY cancel the init polling timer.
     */
    @Override
    public void load(Activity activity, FullScreenLoadCallBack callBack) {
        mFullScreenLoadedCallBack = callBack;
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(this);
        }
        loadInterWithFilter(activity);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Cancelling here stops the timer from later calling loadInterWithFilter with the
        // captured, destroyed activity.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (mInitCountDownTimer != null) {
                mInitCountDownTimer.cancel();
                mInitCountDownTimer = null;
            }
        }
    }

    /**
     * A disallowed scene, a blocked ad id or an app in the background ends with close(false). If
     * no ad is ready, a fresh load starts with no load callback and the caller still gets
     * close(false), so only a later show can use that fill.
     */
    @Override
    public void show(Activity activity, String sceneAlias, Boolean forceShow, @NonNull FullScreenShowCallBack callBack) {
        mCallBack = callBack;
        if (!Config.showByTag(sceneAlias, forceShow)
                || !LoadConfig.canShow(mAdId, mIsForce)
                || SdkHelper.getInBackMoitor().isAppInBack()) {
            if (mCallBack != null) {
                mCallBack.close(false);
            }
            return;
        }
        if (isReady()) {
            showAd(activity, sceneAlias);
        } else {
            load(activity, null);
            if (callBack != null) {
                callBack.close(false);
            }
        }
    }

    private void showAd(Activity activity, String sceneAlias) {
        // Set before any loading dialog, so the showing flag covers the delay; the show listener
        // clears it on failure or dismiss.
        FullScreenShowingHelper.setIsAdShowing(true);
        showWithLoading(activity, () -> showAdInternal(activity, sceneAlias));
    }


    /**
     * show loading with loading layout id
     *
     * @param activity activity
     * @param callBack callback
     */
    private void showWithLoading(Activity activity, OnShowDialogCallBack callBack) {
        // With a positive loading time and loading enabled, the dialog is shown first, the ad is
        // shown after the delay, and then the dialog is dismissed; otherwise the ad shows at once.
        long loadingTime = Config.getLoadingTime();
        if (loadingTime <= 0L || !Config.isShowLoading()) {
            callBack.onShow();
        } else {
            showLoadingDialog(activity);
            ExecutorUtils.schedule(() -> showBackAndDismiss(callBack), loadingTime);
        }
    }

    /**
     * dissmis loading layout
     */
    public void dismissLoadingDialog() {
        // Exceptions are printed and swallowed, so a scheduled dismissal does not throw.
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoadingDialog(Activity activity) {
        try {
            // A default ColorDrawable is transparent, leaving only the layout visible; the content
            // view is set after show().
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
    public boolean isExpired() {
        // mFillTime starts at construction and is updated on each fill, so before the first fill
        // expiry counts from construction. Example: with a fill at time 0 and an expired time of
        // 3600000, the ad is expired from 3600001 on.
        return (System.currentTimeMillis() - mFillTime) > Config.getExpiredTime();
    }

    @Override
    public String getAdUnitId() {
        // For "123_456" this returns "456"; an id with no underscore throws on index 1 and yields
        // an empty string.
        try {
            String[] preload = mAdId.split("_");
            return preload[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getPlacementId() {
        // For "123_456" this returns "123"; a null id throws and yields an empty string.
        try {
            String[] preload = mAdId.split("_");
            return preload[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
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
    public void setAuid(String auid) {
        mAuid = auid;
    }

    /**
     * Resolves the ad type from the constructor's type value and tags the event with that type's
     * alias.
     */
    private void logEvent(String eventTag, AdLogParams.Builder params) {
        AdType adType = AdType.getAdType(mInterstitialType);
        AdEventLog.log(adType, params.setAdTypeAlias(adType.getAlias()), params, eventTag);
    }

    /**
     * Every event from this adapter passes through here, so each carries the same med source.
     */
    private void logMtgEvent(String eventTag, AdLogParams.Builder params) {
        logEvent(eventTag, params.setMedSource("Mintegral"));
    }


    /**
     * register bid listener
     *
     * @param activity activity
     */
    private void registerBidListener(Activity activity) {
        mBidManager.setBidListener(new BidListennning() {
            @Override
            public void onSuccessed(BidResponsed bidResponsed) {
                // The bid price is divided by 1000, so a price of "2.5" gives 0.0025. Only a bid
                // above the highest revenue recorded for mAuid goes on to preload; otherwise
                // loading ends with loaded(false) and no failure event is logged.
                double lastRevenue = RevenueUtils.getLastHighestRevenueByAuid(mAuid);
                mRevenue = Double.parseDouble(bidResponsed.getPrice()) / 1000d;
                if (mRevenue > lastRevenue) {
                    // Each winning bid gets a new handler, and its load listener is set before
                    // preloading by the bid token.
                    mOpenAd = new MBSplashHandler(getPlacementId(), getAdUnitId());
                    registerLoadAdListener();
                    mBidToken = bidResponsed.getBidToken();
                    mOpenAd.preLoadByToken(mBidToken);
                } else {
                    mIsLoading.set(false);
                    if (mFullScreenLoadedCallBack != null) {
                        mFullScreenLoadedCallBack.loaded(false);
                    }
                }
            }

            @Override
            public void onFailed(String s) {
                // Bid failures are logged with code -1.
                setLoadFailedState(s, -1);
            }
        });
    }

    private void setLoadFailedState(String errorMsg, int code) {
        // The loading flag is cleared first so the adapter can load again. Load time is logged in
        // whole seconds, so 2500 ms logs 2.
        mIsLoading.set(false);
        logMtgEvent("adLoadFailed", new AdLogParams.Builder()
                .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                .setCode(code)
                .setErrMsg(errorMsg)
                .setAdId(mAdId));
        if (mFullScreenLoadedCallBack != null) {
            mFullScreenLoadedCallBack.loaded(false);
        }
    }

    private void registerLoadAdListener() {
        mOpenAd.setSplashLoadListener(new MBSplashLoadListener() {
            @Override
            public void onLoadSuccessed(MBridgeIds mBridgeIds, int i) {
                // The fill time restarts the expiry clock that isExpired reads.
                mFillTime = System.currentTimeMillis();
                mIsLoading.set(false);
                logMtgEvent("adFill",
                        new AdLogParams.Builder()
                                .setAdSource("Mintegral_My")
                                .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                                .setAdId(mAdId)
                );
                if (mFullScreenLoadedCallBack != null) {
                    mFullScreenLoadedCallBack.loaded(true);
                }
            }

            @Override
            public void onLoadFailed(MBridgeIds mBridgeIds, String s, int i) {
                setLoadFailedState(s, i);
            }

            @Override
            public void isSupportZoomOut(MBridgeIds unitId, boolean isSupportZoomOut) {
            }
        });
    }

    private void registerShowAdListener(Activity activity, ViewGroup decorView,
                                        RelativeLayout relativeLayout, String scenceAlias) {
        mOpenAd.setSplashShowListener(new MBSplashShowListener() {
            @Override
            public void onShowSuccessed(MBridgeIds mBridgeIds) {
                // Revenue is recorded only once the ad actually shows. It is logged in USD, added
                // to the running total and stored as the new highest for mAuid, which later bids
                // must beat.
                logMtgEvent("adShow",
                        new AdLogParams.Builder()
                                .setAdSource("Mintegral_My")
                                .setSceneAlias(scenceAlias)
                                .setAdId(mAdId)
                );
                logMtgEvent("adRevenue",
                        new AdLogParams.Builder()
                                .setAdSource("Mintegral_My")
                                .setSceneAlias(scenceAlias)
                                .setAdId(mAdId)
                                .setRevenue(mRevenue).setCurrency("USD")
                );
                RevenueUtils.addRevenue(mRevenue);
                RevenueUtils.recordHighestRevenueByAuid(mAuid, mRevenue);
            }

            @Override
            public void onShowFailed(MBridgeIds mBridgeIds, String s) {
                // On failure the showing flag and the added container are cleared, so the activity
                // returns to its prior layout, and the caller gets close(false).
                logMtgEvent("adShowFailed",
                        new AdLogParams.Builder()
                                .setAdSource("Mintegral_My")
                                .setSceneAlias(scenceAlias)
                                .setCode(-1)
                                .setErrMsg(s)
                                .setAdId(mAdId)
                );
                FullScreenShowingHelper.setIsAdShowing(false);
                decorView.removeView(relativeLayout);
                if (mCallBack != null) {
                    mCallBack.close(false);
                }
            }

            @Override
            public void onAdClicked(MBridgeIds mBridgeIds) {
                logMtgEvent("adClick",
                        new AdLogParams.Builder()
                                .setAdSource("Mintegral_My")
                                .setSceneAlias(scenceAlias)
                                .setAdId(mAdId)
                );
            }

            @Override
            public void onDismiss(MBridgeIds mBridgeIds, int i) {
                // After dismissal the caller gets close(true), and a new bid-and-load starts with
                // no load callback to refill for the next show.
                FullScreenShowingHelper.setIsAdShowing(false);
                decorView.removeView(relativeLayout);
                if (mCallBack != null) {
                    mCallBack.close(true);
                }
                load(activity, null);
            }

            @Override
            public void onAdTick(MBridgeIds mBridgeIds, long l) {
            }

            @Override
            public void onZoomOutPlayStart(MBridgeIds mBridgeIds) {
            }

            @Override
            public void onZoomOutPlayFinish(MBridgeIds mBridgeIds) {
            }
        });
    }

    /**
     * run the show callback and dismiss the loading dialog
     *
     * @param callBack callback
     */
    private void showBackAndDismiss(OnShowDialogCallBack callBack) {
        // The ad show is started before the loading dialog is dismissed.
        callBack.onShow();
        dismissLoadingDialog();
    }

    public void showAdInternal(Activity activity, String scenceAlias) {
        // The ad renders into a new RelativeLayout added to the activity's content view. The show
        // listener receives this container so dismissal or failure can remove it, and the handler
        // shows the ad for the same bid token it preloaded.
        RelativeLayout relativeLayout = new RelativeLayout(activity);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        decorView.addView(relativeLayout);
        registerShowAdListener(activity, decorView, relativeLayout, scenceAlias);
        mOpenAd.show(relativeLayout, mBidToken);
    }
}
