/*
 * Loads and shows a bid-based MBridge banner inside a caller-supplied FrameLayout. load records
 * the listener and placement and observes the activity lifecycle, then loadBannerWithFilter waits
 * for Init.isFinishInit and checks the show rules before loadBanner starts a bid. The bid listener
 * compares the bid price with the last highest revenue for mAuid and, if higher, builds an
 * MBBannerView and loads it from the bid token. The load listener sets mIsReady and reports back
 * through BannerLoadListener. show should follow a successful load, since it inserts mBannerAd
 * into the layout.
 */
package com.sv.mediation.adapters.mtg;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.common.base.AdEventLog;
import com.mbridge.msdk.mbbid.out.BannerBidRequestParams;
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.sv.base.BaseBanner;
import com.sv.base.plat.BaseMtgAd;
import com.sv.common.AdType;
import com.sv.core.Config;
import com.sv.core.LoadConfig;
import com.sv.entity.AdLogParams;
import com.sv.utils.LogUtils;
import com.sv.utils.RevenueUtils;

import java.lang.ref.SoftReference;

public class Banner implements BaseBanner, BaseMtgAd, LifecycleEventObserver {
    private MBBannerView mBannerAd;
    private BidManager mBidManager;
    private boolean mIsReady = false;
    private String mPlacementName = "";
    private String mAdId;
    private CountDownTimer mInitCountDownTimer;
    private BannerLoadListener mBannerLoadListener;

    private SoftReference<FrameLayout> mLayout;
    private long mFillTime = System.currentTimeMillis();
    private long mLoadTime = System.currentTimeMillis();
    private String mAuid = "";
    private double mRevenue;

    /**
     * Returns whole seconds since mLoadTime, raised to 1 for sub-second loads, then zeroes
     * mLoadTime so only the first call after a load reports a time and later calls return 0; e.g.
     * a fill 2500 ms after loading gives 2.
     */
    private Long getLoadTime() {
        if (mLoadTime != 0) {
            long value = (System.currentTimeMillis() - mLoadTime) / 1000;
            if (value == 0) {
                value = 1;
            }
            mLoadTime = 0;
            return value;
        } else {
            return 0L;
        }
    }

    /**
     * Returns true while the SDK is not initialized, starting one 500 ms polling timer unless one
     * already runs; with a Long.MAX_VALUE duration the timer keeps ticking until it cancels
     * itself.
     */
    private boolean isNeedInitTimer(Context context, Boolean isPreview) {
        if (!Init.isFinishInit) {
            if (mInitCountDownTimer != null) {
                return true;
            }
            mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (Init.isFinishInit) {
                        // Cancel and clear before retrying, so a later wait can create a fresh
                        // timer and this one stops ticking.
                        mInitCountDownTimer.cancel();
                        mInitCountDownTimer = null;
                        loadBannerWithFilter(context, isPreview);
                    } else {
                        LogUtils.adpD("MTG Banner waiting sdk init finish...");
                    }
                }

                @Override
                public void onFinish() {
                    mInitCountDownTimer = null;
                    if (mBannerLoadListener != null) {
                        mBannerLoadListener.back(false);
                    } else {
                        LogUtils.adpD("MTG Banner waiting sdk init overtime...");
                    }

                }
            }.start();
            return true;
        }

        return false;
    }


    @Override
    public void load(@NonNull Context context, String placementName, Boolean isPreview, BannerLoadListener listener) {
        mBannerLoadListener = listener;
        mPlacementName = placementName;
        if (context instanceof ComponentActivity) {
            ((ComponentActivity) context).getLifecycle().addObserver(this);
        }
        loadBannerWithFilter(context, isPreview);
    }


    /**
     * When a wait timer was started and Config.isJudgeInit() is true, this returns and leaves the
     * timer to retry; otherwise loading continues even though init has not finished.
     */
    private void loadBannerWithFilter(Context context, Boolean isPreview) {
        //首先判断SDK初始化是否已完成
        if (isNeedInitTimer(context, isPreview)) {
            if (Config.isJudgeInit()) {
                return;
            }
        }
        //判断广告是否可播放
        if (LoadConfig.canShow(mAdId) && Config.showByTag(mPlacementName, isPreview)) {
            loadBanner(context, mPlacementName);
        } else {
            if (mBannerLoadListener != null) {
                mBannerLoadListener.back(false);
            }
        }
    }

    /**
     * Resets the per-load ad, readiness and revenue before bidding so values from a previous load
     * are not reused.
     */
    private void loadBanner(Context context, String sceneAlias) {
        logMtgEvent("adLoad", new AdLogParams.Builder()
                .setSceneAlias(sceneAlias)
                .setAdId(mAdId)
        );
        mBannerAd = null;
        mIsReady = false;
        mRevenue = 0;
        mLoadTime = System.currentTimeMillis();

        // The BidManager and its listener are created once per Banner, so the context and
        // sceneAlias captured on the first load are reused by every later bid.
        if (mBidManager == null) {
            // The 320x50 request matches the BannerSize given to the view in onSuccessed.
            mBidManager = new BidManager(new BannerBidRequestParams(getPlacementId(), getAdUnitId(), 320, 50));
            registerBidListener(context, sceneAlias);
        }
        mBidManager.bid();
        mIsReady = false;
    }

    private void registerBidListener(Context context, String sceneAlias) {
        mBidManager.setBidListener(new BidListennning() {
            @Override
            public void onSuccessed(BidResponsed bidResponsed) {
                //获取出价金额
                double lastHighestRevenue = RevenueUtils.getLastHighestRevenueByAuid(mAuid);
                // Treats the price as per-thousand; e.g. a price of "2.5" becomes 0.0025 per
                // impression.
                mRevenue = Double.parseDouble(bidResponsed.getPrice()) / 1000;


                // Only a bid above the last highest revenue for mAuid is loaded; e.g. last 0.002
                // and bid 0.0025 loads, while an equal or lower bid reports failure without
                // logging adLoadFailed.
                if (mRevenue > lastHighestRevenue) {
                    mBannerAd = new MBBannerView(context, null);

                    // Width wraps content and height is fixed at 50 dp to match the 320x50 banner
                    // size.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-2, -2);
                    params.height = ConvertUtils.dp2px(50);
                    mBannerAd.setLayoutParams(params);
                    mBannerAd.init(new BannerSize(4, 320, 50), getPlacementId(), getAdUnitId());
                    //不允许展示关闭按钮
                    mBannerAd.setAllowShowCloseBtn(false);
                    mBannerAd.setRefreshTime(0);
                    // The listener is attached before loadFromBid so no load callback is missed.
                    registerLoadAdListener(context, sceneAlias);
                    mBannerAd.loadFromBid(bidResponsed.getBidToken());
                } else {
                    mBannerLoadListener.back(false);
                }
            }

            @Override
            public void onFailed(String error) {
                setLoadFailedState(error, sceneAlias, -1);
            }
        });
    }

    private void registerLoadAdListener(Context context, String sceneAlias) {
        mBannerAd.setBannerAdListener(new BannerAdListener() {
            @Override
            public void onLoadSuccessed(MBridgeIds mBridgeIds) {
                // getLoadTime here consumes mLoadTime, so a later failure log for this load
                // reports 0.
                logMtgEvent("adFill", new AdLogParams.Builder()
                        .setAdSource("Mintegral_My")
                        .setSceneAlias(sceneAlias)
                        .setLoadTime(getLoadTime())
                        .setAdId(mAdId)
                );

                // isExpired measures from this fill moment.
                mFillTime = System.currentTimeMillis();
                mIsReady = true;
                if (mBannerLoadListener != null) {
                    mBannerLoadListener.back(true);
                }
            }

            @Override
            public void onLoadFailed(MBridgeIds mBridgeIds, String s) {
                setLoadFailedState(s, sceneAlias, -1);
            }

            @Override
            public void onLogImpression(MBridgeIds mBridgeIds) {
                // 上报展示事件
                logMtgEvent("adShow", new AdLogParams.Builder()
                        .setAdSource("Mintegral_My")
                        .setSceneAlias(sceneAlias)
                        .setAdId(mAdId)
                );

                // The impression is the point where revenue is counted; it is added to the total
                // and recorded under mAuid, the same key onSuccessed reads its threshold from.
                logMtgEvent("adRevenue", new AdLogParams.Builder()
                        .setAdSource("Mintegral_My")
                        .setSceneAlias(sceneAlias)
                        .setAdId(mAdId)
                        .setRevenue(mRevenue)
                        .setCurrency("USD"));
                RevenueUtils.addRevenue(mRevenue);
                RevenueUtils.recordHighestRevenueByAuid(mAuid, mRevenue);
            }

            @Override
            public void onClick(MBridgeIds mBridgeIds) {
                logMtgEvent("adClick", new AdLogParams.Builder()
                        .setAdSource("Mintegral_My")
                        .setSceneAlias(sceneAlias)
                        .setAdId(mAdId)
                );
            }

            @Override
            public void onLeaveApp(MBridgeIds mBridgeIds) {
                // ignore
            }

            @Override
            public void showFullScreen(MBridgeIds mBridgeIds) {
                // ignore
            }

            @Override
            public void closeFullScreen(MBridgeIds mBridgeIds) {
                // ignore
            }

            @Override
            public void onCloseBanner(MBridgeIds mBridgeIds) {
                // ignore
            }

        });
    }


    @Override
    public void show() {
        if (mLayout != null && mLayout.get() != null) {
            if (mLayout.get().getVisibility() == View.GONE || mLayout.get().getVisibility() == View.INVISIBLE) {
                mLayout.get().setVisibility(View.VISIBLE);
            }
            mLayout.get().removeAllViews();
            mLayout.get().addView(mBannerAd);
        }
    }


    /**
     * Adds the banner type alias to the builder before handing it to AdEventLog; logMtgEvent tags
     * the mediation source first.
     */
    private void logEvent(String event, AdLogParams.Builder builder) {
        AdEventLog.log(AdType.BANNER, builder.setAdTypeAlias(AdType.BANNER.getAlias()), builder, event);
    }

    private void logMtgEvent(String event, AdLogParams.Builder builder) {
        builder.setMedSource("Mintegral");
        logEvent(event, builder);
    }

    /**
     * Both bid failures and view load failures arrive here with code -1.
     */
    private void setLoadFailedState(String s, String sceneAlias, int code) {
        logMtgEvent("adLoadFailed", new AdLogParams.Builder()
                .setLoadTime(getLoadTime())
                .setSceneAlias(sceneAlias)
                .setCode(code)
                .setErrMsg(s)
                .setAdId(mAdId)
        );

        if (mBannerLoadListener != null) {
            mBannerLoadListener.back(false);
        }
    }

    @Override
    public boolean isReady() {
        return mIsReady;
    }


    /**
     * adId is expected as "placement_unit"; the layout is held softly so this object does not keep
     * the view alive.
     */
    public Banner(@NonNull String adId, @NonNull FrameLayout layout, boolean autoRefresh) {
        mAdId = adId;
        mLayout = new SoftReference<>(layout);
    }

    @Override
    public void destroy() {
        if (mBannerAd != null) {
            mBannerAd.release();
            mLayout = null;
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // The pending init timer is cancelled so it cannot start a load after the activity is
        // gone.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (mInitCountDownTimer != null) {
                mInitCountDownTimer.cancel();
                mInitCountDownTimer = null;
            }
            destroy();
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (mBannerAd != null) {
                mBannerAd.onPause();
            }
        } else if (event == Lifecycle.Event.ON_RESUME) {
            if (mBannerAd != null) {
                mBannerAd.onResume();
            }
        }
    }

    @Override
    public boolean isExpired() {
        // Time since mFillTime in milliseconds; mFillTime starts at construction, so a banner that
        // never filled still expires by this clock.
        return (System.currentTimeMillis() - mFillTime) > Config.getExpiredTime();
    }

    @Override
    public double getRevenue() {
        return mRevenue;
    }

    @Override
    public String getAdSource() {
        return "Mintegral_My";
    }

    /**
     * Part before the first underscore, e.g. "123_456" gives "123"; a null mAdId is caught and
     * gives "".
     */
    @Override
    public String getPlacementId() {
        String value = "";
        try {
            value = mAdId.split("_")[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Second underscore-separated part, e.g. "123_456_789" gives "456"; an id without an
     * underscore throws and is caught, giving "".
     */
    @Override
    public String getAdUnitId() {
        String value = "";
        try {
            value = mAdId.split("_")[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Must be set before a bid succeeds to affect the revenue threshold used in onSuccessed.
     */
    @Override
    public void setAuid(String auid) {
        mAuid = auid;
    }
}
