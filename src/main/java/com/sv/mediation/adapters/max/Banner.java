/*
 * Wraps an AppLovin MAX banner behind BaseBanner. A load first waits for Init.isFinishInit,
 * polling every 500 ms, then applies config gates, builds a MaxAdView sized to the screen width,
 * logs its events and reports the outcome through BannerLoadListener.back. show() puts the view
 * into the held FrameLayout. Auto-refresh then runs only while the banner is shown and the
 * observed activity is not stopped. Paid revenue is added to RevenueUtils totals and recorded
 * under mAuid, and that record supplies the next load's extra bid parameter when the dynamic-bids
 * switch is on.
 */
package com.sv.mediation.adapters.max;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.common.base.AdEventLog;
import com.sv.base.BaseBanner;
import com.sv.common.AdType;
import com.sv.core.Config;
import com.sv.core.LoadConfig;
import com.sv.entity.AdLogParams;
import com.sv.utils.LogUtils;
import com.sv.utils.RevenueUtils;

import java.lang.ref.SoftReference;

public class Banner implements BaseBanner, LifecycleEventObserver {
    private MaxAdView mBannerView; //横幅
    private BannerLoadListener mBannerLoadListener;
    private String mPlacementName = "";
    /**
     * getLoadTime sets this to 0 after reading it, so only the first callback after each load
     * reports a nonzero load time.
     */
    private long mLoadTime = System.currentTimeMillis();//加载时间
    /**
     * Starts at construction time, so isExpired measures from construction until the first fill
     * replaces it.
     */
    private long mFillTime = System.currentTimeMillis();//填充时间
    private boolean mIsReady = false; //是否填充完成
    private String mAdSource = ""; // 广告源
    private String mAdId;
    private double mRevenue;
    /**
     * The layout may be garbage collected, so show() checks get() before each use.
     */
    private SoftReference<FrameLayout> mLayout;
    /**
     * Together with mIsShow, this decides in setAutoRefresh whether the view refreshes.
     */
    private boolean mIsStop = false;
    private boolean mIsShow = false;
    private String mAuid = "";
    /**
     * Non-null only while a load waits for SDK init, which stops a second timer from being
     * started.
     */
    private CountDownTimer mInitCountDownTimer;

    public Banner(@NonNull String adId, @NonNull FrameLayout layout, boolean isAdaptiveBanner) {
        mAdId = adId;
        mLayout = new SoftReference<>(layout);
    }
    @Override
    public double getRevenue() {
        return mRevenue;
    }

    @Override
    public boolean isExpired() {
        // Both sides are milliseconds since the epoch, so the expiry from Config is compared
        // against elapsed milliseconds since the last fill.
        return System.currentTimeMillis() - mFillTime > Config.getExpiredTime();
    }

    @Override
    public void load(@NonNull Context context, String placement, Boolean data, BannerLoadListener bannerLoadListener) {
        mBannerLoadListener = bannerLoadListener;
        mPlacementName = placement;
        // Only ComponentActivity contexts are observed. For any other context, mIsStop stays false
        // and ON_DESTROY cleanup never runs.
        if(context instanceof ComponentActivity){
            ((ComponentActivity) context).getLifecycle().addObserver(this);
        }
        loadBannerWithFilter(context, data);
    }

    /**
     * Whole seconds since the load, with a floor of 1. For example, 2500 ms gives 2, and 400 ms
     * gives 0, which becomes 1. A second call before the next load returns 0.
     */
    private Long getLoadTime() {
        long loadTime = 0;
        if (mLoadTime != 0) {
            long currentTime = System.currentTimeMillis();
            long timeLong = currentTime - mLoadTime;
            loadTime = timeLong / 1000;
            if (loadTime == 0) {
                loadTime = 1;
            }
            mLoadTime = 0;
        }
        return loadTime;
    }

    /**
     * Returns true while the SDK is not initialized, whether it starts the timer or one is already
     * pending. Returns false once init has finished.
     */
    private boolean isNeedInitTimer(Context context, Boolean data){
        if(!Init.isFinishInit){
            if(mInitCountDownTimer != null){
                return true;
            }
            // With Long.MAX_VALUE as the length, onFinish is in practice never reached. The ticks
            // retry the load as soon as init finishes.
            mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if(Init.isFinishInit){
                        mInitCountDownTimer.cancel();
                        mInitCountDownTimer = null;
                        loadBannerWithFilter(context,data);
                    }else{
                        LogUtils.adpD("MAX Banner waiting sdk init finish...");
                    }
                }
                @Override
                public void onFinish() {
                    mInitCountDownTimer = null;
                    if (mBannerLoadListener != null) {
                        mBannerLoadListener.back(false);
                    }else{
                        LogUtils.adpD("MAX Banner waiting sdk init overtime...");
                    }
                }
            }.start();
            return true;
        }
        return false;
    }
    private void loadBannerWithFilter(Context context, Boolean isBannerMRec) {
        // isNeedInitTimer is evaluated first, so the timer is started even when
        // Config.isJudgeInit() is false and loading continues here. In that case a later tick
        // calls loadBannerWithFilter again.
        if(isNeedInitTimer(context,isBannerMRec) && Config.isJudgeInit()){
            return;
        }
        boolean canShow = LoadConfig.canShow(mAdId);
        // All three gates must pass. Otherwise the listener gets back(false) without any adLoad
        // event.
        if (canShow && Config.showByTag(mPlacementName, isBannerMRec) && Init.maxSdkInstance != null) {
            loadBanner(context, mPlacementName);
        } else {
            if (mBannerLoadListener != null) {
                mBannerLoadListener.back(false);
            }
        }
    }

    private void loadBanner(Context context, String placement) {
        // Logged before the view exists, so an adLoad event appears even if creation throws.
        logMaxEvent("adLoad", new AdLogParams.Builder().setSceneAlias(placement).setAdId(mAdId));
        //上报重置为0
        mRevenue = 0;
        //记录加载时间
        mLoadTime = System.currentTimeMillis();
        //初始化横幅
        mBannerView = new MaxAdView(mAdId, Init.maxSdkInstance, context); //banner初始化
        mBannerView.setPlacement(placement);

        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Keeps a 6.4:1 width-to-height ratio, truncated to an int. For example, 1080 px gives 168
        // px, because 1080 / 6.4 = 168.75.
        int initHeight = (int) (width / 6.4f);
        mBannerView.setLayoutParams(new FrameLayout.LayoutParams(width, initHeight));//定义banner大小

        mBannerView.setListener(new MaxAdViewAdListener() { //设置监听器，收到广告各种状态回调
            @Override
            public void onAdLoaded(MaxAd ad) { //收到广告加载成功回调
                // getLoadTime here consumes mLoadTime, so a later fill from the same view reports
                // 0.
                logMaxEvent("adFill", new AdLogParams.Builder()
                        .setAdSource(ad.getNetworkName())
                        .setSceneAlias(ad.getPlacement())
                        .setLoadTime(getLoadTime())
                        .setAdId(mAdId).setNetworkAdId(ad.getNetworkPlacement()));
                //记录填充时间
                mFillTime = System.currentTimeMillis();
                //banner填充成功标志位
                mIsReady = true;
                // Overwritten by each fill from this view, not summed. Totals are kept by the
                // revenue listener instead.
                mRevenue = ad.getRevenue();
                mAdSource = ad.getNetworkName();
                if (mBannerLoadListener != null) {
                    mBannerLoadListener.back(true);
                }
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {//收到广告加载失败回调
                // Uses the requested placement, because no MaxAd is available on failure.
                logMaxEvent("adLoadFailed", new AdLogParams.Builder()
                        .setLoadTime(getLoadTime())
                        .setSceneAlias(placement)
                        .setCode(maxError.getCode())
                        .setErrMsg(maxError.getMessage())
                        .setAdId(mAdId));
                if (mBannerLoadListener != null) {
                    mBannerLoadListener.back(false);
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {//被点击回调
                logMaxEvent("adClick", new AdLogParams.Builder()
                        .setAdSource(ad.getNetworkName())
                        .setSceneAlias(ad.getPlacement())
                        .setAdId(mAdId).setNetworkAdId(ad.getNetworkPlacement()));
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {//已展示回调
                logMaxEvent("adShow", new AdLogParams.Builder()
                        .setAdSource(ad.getNetworkName())
                        .setSceneAlias(ad.getPlacement())
                        .setAdId(mAdId).setNetworkAdId(ad.getNetworkPlacement()));
            }

            @Override
            public void onAdHidden(MaxAd ad) {//已隐藏回调
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {//展示失败回调
            }

            @Override
            public void onAdExpanded(MaxAd ad) {//广告尺寸扩大时回调
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {//广告尺寸收小回调
            }
        });
        mBannerView.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                logMaxEvent("adRevenue", new AdLogParams.Builder()
                        .setAdSource(maxAd.getNetworkName())
                        .setSceneAlias(maxAd.getPlacement())
                        .setAdId(mAdId).setRevenue(maxAd.getRevenue()).setCurrency("USD")
                        .setNetworkAdId(maxAd.getNetworkPlacement()));
                // mAuid must be set through setAuid before revenue arrives, or the highest revenue
                // is recorded under the empty key.
                RevenueUtils.addRevenue(maxAd.getRevenue());
                RevenueUtils.recordHighestRevenueByAuid(mAuid, maxAd.getRevenue());
            }
        });
        // Cleared after the listeners are attached and before loadAd, so isReady() stays false
        // until onAdLoaded sets it.
        mIsReady = false;
        mAdSource = "";
        if (Config.getMaxDynamicBidsSwitch()) {
            // Sends the last highest eCPM recorded for this mAuid, as a string, with the load
            // request.
            mBannerView.setExtraParameter("jC7Fp", RevenueUtils.getLastHighestEcpmByAuid(mAuid).toString());
        }
        mBannerView.loadAd(); //调用加载广告接口
        // Auto-refresh stays off until show() or a lifecycle event calls setAutoRefresh with the
        // banner shown and not stopped.
        mBannerView.stopAutoRefresh();
    }

    @Override
    public boolean isReady() {
        return mIsReady;
    }

    @Override
    public void show() {
        if (mLayout != null && mLayout.get() != null) {
            mIsShow = true;
            // Both hidden states are reset to VISIBLE so that the added banner can be seen.
            if (mLayout.get().getVisibility() == View.GONE || mLayout.get().getVisibility() == View.INVISIBLE) {
                mLayout.get().setVisibility(View.VISIBLE);
            }
            //移除所有
            mLayout.get().removeAllViews();
            //添加Banner
            mLayout.get().addView(mBannerView);
            // mIsShow was set above, so this starts refreshing unless the activity is stopped.
            setAutoRefresh();
        }
    }

    @Override
    public void destroy() {
        // mLayout is cleared only when a view existed. Without a view, a later show() can still
        // use the old layout.
        mIsShow = false;
        if (mBannerView != null) {
            mBannerView.destroy();
            mBannerView = null;
            mLayout = null;
        }
    }

    @Override
    public String getAdSource() {
        return mAdSource;
    }

    @Override
    public void setAuid(String auid) {
        mAuid = auid;
    }

    private void logEvent(String eventName, AdLogParams.Builder params) {
        AdType adType = AdType.BANNER;
        // The builder with the ad type alias is passed both as the params and as the second
        // argument.
        AdEventLog.log(adType, params.setAdTypeAlias(adType.getAlias()), params, eventName);
    }

    private void logMaxEvent(String eventName, AdLogParams.Builder params) {
        // Marks every event from this class as coming from the MAX mediation source before
        // logging.
        params.setMedSource("Max");
        logEvent(eventName, params);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (this.mBannerView != null) {
                this.mBannerView.destroy();
            }
            if(mInitCountDownTimer != null){
                mInitCountDownTimer.cancel();
                mInitCountDownTimer = null;
            }
        }else if (event == Lifecycle.Event.ON_STOP){
            mIsStop = true;
        }else if (event == Lifecycle.Event.ON_RESUME){
            mIsStop = false;
        }
        // Runs after every lifecycle event, so ON_START, ON_PAUSE and the others also re-apply the
        // current refresh state.
        setAutoRefresh();
    }

    private void setAutoRefresh(){
        if (this.mBannerView == null) {
            return;
        }
        LogUtils.adpD("Banner refresh isStop:" + mIsStop + " isShow: " + mIsShow);
        // Either condition stops refresh. Refresh starts only when the banner is shown and the
        // activity is not stopped.
        if (mIsStop || !mIsShow) {
            mBannerView.stopAutoRefresh();
        } else {
            mBannerView.startAutoRefresh();
        }
    }
}
