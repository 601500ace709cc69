/*
 * Wraps an AppLovin MAX native ad loader behind the BaseNative interface. load checks that the SDK
 * and configuration allow a request, then asks MAX for one native ad and keeps it in mMaxAd until
 * show renders it into a FrameLayout the caller supplies. If the SDK has not finished
 * initialising, a polling timer retries the filtered load every 500 ms, and that timer is
 * cancelled when an observed activity is destroyed. A successful render drops the held ad and its
 * loader and starts a new load at once, so the instance keeps at most one ad waiting. Load, fill,
 * failure, click, show and revenue events are all logged with the medium source "Max".
 */
package com.sv.mediation.adapters.max;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.google.common.base.AdEventLog;
import com.sv.base.BaseNative;
import com.sv.common.AdType;
import com.sv.core.Config;
import com.sv.core.LoadConfig;
import com.sv.entity.AdLogParams;
import com.sv.utils.LogUtils;
import com.sv.utils.RevenueUtils;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class Native implements BaseNative, LifecycleEventObserver {

    private MaxAd mMaxAd;
    private MaxNativeAdLoader mMaxNativeAdLoader;
    private String mPlacementName;
    private BaseNative.NativeLoadListener mNativeLoadListener;
    private BaseNative.NativeListener mNativeListener;
    /**
     * Soft reference to the container that last got a rendered ad; showMaxAd compares it with the
     * requested container so it does not render twice into the same one.
     */
    private SoftReference<FrameLayout> mFrameLayout;
    private String mAdId;
    /**
     * Revenue of the last filled ad; set back to 0 each time a new request starts.
     */
    private double mRevenue;
    private int mNativeType;
    private CountDownTimer mInitCountDownTimer;
    /**
     * Layout resource for the view binder, set by the public show from idMap key 2 or from the
     * default template before any rendering.
     */
    private int mMaxLayoutID;
    /**
     * Set from the moment a request is sent until it fills or fails; while it is set,
     * loadNativeWithFilter reports loaded(false) instead of sending a second request.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);
    /**
     * Time of the last fill, read by isExpired; it starts at construction, so an instance that has
     * never filled counts expiry from its creation.
     */
    private long mFillTime = System.currentTimeMillis();
    private long mLoadTime = System.currentTimeMillis();
    private String mAdSource = "";
    /**
     * Key used with RevenueUtils to look up and record the highest eCPM; empty until setAuid is
     * called.
     */
    private String mAuid = "";

    public Native(String adId, int nativeType) {
        this.mAdId = adId;
        this.mNativeType = nativeType;
    }

    /**
     * 创建原生布局
     */
    private MaxNativeAdView createMaxNative(FrameLayout frameLayout) {
        // Each view id here is looked up in the layout named by mMaxLayoutID, so show must set
        // that field before this runs.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(mMaxLayoutID)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        return new MaxNativeAdView(binder, frameLayout.getContext());
    }

    /**
     * 初始化等待
     */
    private boolean isNeedInitTimer(Context context) {
        // Returns true while the caller should wait, either because a timer is already polling or
        // because one is started here; returns false only once init has finished.
        if (!Init.isFinishInit) {
            if (mInitCountDownTimer != null) {
                return true;
            }

            // With a Long.MAX_VALUE duration and 500 ms ticks, the timer keeps polling until it is
            // cancelled; on the tick that sees init finished, it cancels itself and runs the
            // filtered load again with the same context.
            mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (Init.isFinishInit) {
                        mInitCountDownTimer.cancel();
                        mInitCountDownTimer = null;
                        loadNativeWithFilter(context);
                    } else {
                        LogUtils.adpD("MAX Native waiting sdk init finish...");
                    }
                }

                @Override
                public void onFinish() {
                    // Clearing the field lets a later isNeedInitTimer call start a new timer.
                    mInitCountDownTimer = null;
                    if (mNativeLoadListener != null) {
                        mNativeLoadListener.loaded(false);
                    } else {
                        LogUtils.adpD("MAX Native waiting sdk init overtime...");
                    }
                }
            };
            mInitCountDownTimer.start();
            return true;
        }
        return false;
    }

    private void loadNative(Context context) {
        logMaxEvent("adLoad", new AdLogParams.Builder().setAdId(mAdId));
        // Resets revenue and the start time so the load time in fill and failure logs covers only
        // this request; for example, a fill 2500 ms later logs 2 after integer division by 1000.
        mRevenue = 0;
        mLoadTime = System.currentTimeMillis();
        // The loader and its listener are built once and reused across loads; after showMaxAd
        // nulls the loader, the next load builds a new one.
        if (mMaxNativeAdLoader == null) {
            mMaxNativeAdLoader = new MaxNativeAdLoader(mAdId, Init.maxSdkInstance, context);
            mMaxNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {

                @Override
                public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, MaxAd ad) {
                    super.onNativeAdLoaded(nativeAdView, ad);
                    mFillTime = System.currentTimeMillis();
                    mRevenue = ad.getRevenue();
                    mAdSource = ad.getNetworkName();

                    logMaxEvent("adFill", new AdLogParams.Builder()
                            .setAdSource(ad.getNetworkName())
                            .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                            .setAdId(mAdId)
                            .setNetworkAdId(ad.getNetworkPlacement()));

                    // Releases the previously held ad through the loader before replacing it, so
                    // only the newest filled ad is kept.
                    destroyAd();
                    mMaxAd = ad;
                    // The flag is cleared before the listener is notified, so a listener that
                    // calls load again is not refused as already loading.
                    mIsLoading.set(false);
                    if (mNativeLoadListener != null) {
                        mNativeLoadListener.loaded(true);
                    }
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    super.onNativeAdLoadFailed(adUnitId, error);
                    logMaxEvent("adLoadFailed", new AdLogParams.Builder()
                            .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                            .setCode(error.getCode())
                            .setErrMsg(error.getMessage())
                            .setAdId(mAdId));

                    mIsLoading.set(false);
                    if (mNativeLoadListener != null) {
                        mNativeLoadListener.loaded(false);
                    }
                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {
                    super.onNativeAdClicked(ad);
                    logMaxEvent("adClick", new AdLogParams.Builder()
                            .setAdSource(ad.getNetworkName())
                            .setSceneAlias(ad.getPlacement())
                            .setAdId(mAdId)
                            .setNetworkAdId(ad.getNetworkPlacement()));
                }
            });
        }
        mIsLoading.set(true);
        // When the dynamic bids switch is on, each request carries the last highest eCPM recorded
        // for mAuid as an extra parameter.
        if (Config.getMaxDynamicBidsSwitch()) {
            mMaxNativeAdLoader.setExtraParameter("jC7Fp",
                    RevenueUtils.getLastHighestEcpmByAuid(mAuid).toString());
        }
        mMaxNativeAdLoader.loadAd();
    }

    private void loadNativeWithFilter(Context context) {
        // isNeedInitTimer runs first, so the timer is started even when Config.isJudgeInit is
        // false; in that case the method falls through to the checks below, and the timer reruns
        // this method once init finishes.
        if (isNeedInitTimer(context) && Config.isJudgeInit()) {
            return;
        }
        // If the placement is not allowed, there is no SDK instance, or a request is already in
        // flight, loaded(false) is reported and no request is sent.
        if (!LoadConfig.canShow(mAdId) || Init.maxSdkInstance == null || mIsLoading.get()) {
            if (mNativeLoadListener != null) {
                mNativeLoadListener.loaded(false);
            }
            return;
        }
        loadNative(context);
    }

    private void logEvent(String eventName, AdLogParams.Builder builder) {
        AdType adType = AdType.getAdType(mNativeType);
        // The same builder is passed twice, after its type alias has been set from mNativeType.
        AdEventLog.log(adType, builder.setAdTypeAlias(adType.getAlias()), builder, eventName);
    }

    private void logMaxEvent(String eventName, AdLogParams.Builder builder) {
        builder.setMedSource("Max");
        logEvent(eventName, builder);
    }

    private void showMaxAd(String tagKey, FrameLayout frameLayout) {
        // The revenue listener is set on the current loader at show time, so revenue events carry
        // this show's tagKey.
        if (mMaxNativeAdLoader != null) {
            mMaxNativeAdLoader.setRevenueListener(new MaxAdRevenueListener() {
                @Override
                public void onAdRevenuePaid(MaxAd ad) {
                    logMaxEvent("adRevenue", new AdLogParams.Builder()
                            .setAdSource(ad.getNetworkName())
                            .setSceneAlias(tagKey)
                            .setAdId(mAdId)
                            .setRevenue(ad.getRevenue()).setCurrency("USD")
                            .setNetworkAdId(ad.getNetworkPlacement()));
                    RevenueUtils.addRevenue(ad.getRevenue());
                    RevenueUtils.recordHighestRevenueByAuid(mAuid, ad.getRevenue());
                }
            });
        }
        // If this container already holds this instance's last ad, it reports not displayed and
        // returns, keeping the held ad and loader for a later show.
        if (mFrameLayout != null && mFrameLayout.get() == frameLayout) {
            if (mNativeListener != null) {
                mNativeListener.onDisplayed(false);
            }
            return;
        }
        // Renders only when an ad is held; with no ad, mFrameLayout cannot match this container
        // (the check above would have returned), so onDisplayed(false) is reported below.
        if (mMaxAd != null && mMaxNativeAdLoader != null) {
            MaxNativeAdView maxNativeAdView = createMaxNative(frameLayout);
            mMaxNativeAdLoader.render(maxNativeAdView, mMaxAd);
            // The container may have been hidden by an earlier show that was refused.
            if (frameLayout.getVisibility() == View.GONE) {
                frameLayout.setVisibility(View.VISIBLE);
            }
            frameLayout.removeAllViews();
            frameLayout.addView(maxNativeAdView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

            logMaxEvent("adShow", new AdLogParams.Builder().setAdSource(mMaxAd.getNetworkName())
                    .setSceneAlias(tagKey).setAdId(mAdId));
            mFrameLayout = new SoftReference<>(frameLayout);
        }

        if (mNativeListener != null) {
            // True only when the ad was rendered just now, because a container that already
            // matched returned early.
            mNativeListener.onDisplayed(mFrameLayout != null && mFrameLayout.get() == frameLayout);
        }
        // The ad and loader are dropped without calling destroy, and the reload passes a null
        // listener, so later load results reach no earlier load listener.
        mMaxAd = null;
        mMaxNativeAdLoader = null;
        mAdSource = "";
        load(frameLayout.getContext(), null);
    }

    @Override
    public void destroyAd() {
        // Works only while a loader is held; after a show has nulled it, this does nothing.
        if (mMaxNativeAdLoader != null) {
            mMaxNativeAdLoader.destroy(mMaxAd);
        }
    }

    @Override
    public void load(Context context, NativeLoadListener listener) {
        this.mNativeLoadListener = listener;
        // Only ComponentActivity contexts register the observer that cancels the init timer;
        // adding the same observer again on later loads has no further effect.
        if (context instanceof ComponentActivity) {
            ((ComponentActivity) context).getLifecycle().addObserver(this);
        }
        loadNativeWithFilter(context);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only the init timer is stopped; a request in flight and the held ad are left as they
        // are.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (mInitCountDownTimer != null) {
                mInitCountDownTimer.cancel();
                mInitCountDownTimer = null;
            }
        }
    }

    @Override
    public void show(Map<Integer, Integer> idMap, String tagKey, Boolean immediate, FrameLayout frameLayout, NativeListener listener) {
        // Key 2 in idMap chooses the native layout; without it the bundled template is used.
        if (idMap.get(2) == null) {
            mMaxLayoutID = R.layout.layout_max_native_template;
        } else {
            mMaxLayoutID = idMap.get(2);
        }
        mNativeListener = listener;
        mPlacementName = tagKey;
        show(immediate, frameLayout);
    }

    private void show(Boolean immediate, FrameLayout frameLayout) {
        // Both the placement check and the tag rule must pass; otherwise the container is hidden
        // and not displayed is reported.
        if (LoadConfig.canShow(mAdId) && Config.showByTag(mPlacementName, immediate)) {
            showMaxAd(mPlacementName, frameLayout);
            return;
        }
        frameLayout.setVisibility(View.GONE);
        if (mNativeListener != null) {
            mNativeListener.onDisplayed(false);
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
        // Expired once more time than Config.getExpiredTime() has passed since the last fill; for
        // example, with a limit of 3600000 and a fill 3600001 ms ago, this returns true.
        return (System.currentTimeMillis() - mFillTime) > Config.getExpiredTime();
    }

    @Override
    public boolean isReady() {
        // Ready means an ad has filled and has not yet been rendered, since a render clears
        // mMaxAd.
        return mMaxAd != null;
    }

    @Override
    public void setAuid(String auid) {
        this.mAuid = auid;
    }

}
