/*
 * Loads and renders Bigo native ads behind the BaseNative contract. load registers a lifecycle
 * observer and passes to loadNativeWithFilter. That method may wait on a polling timer until
 * Init.isFinishInit, then checks LoadConfig.canShow and the in-flight flag before loadNative sends
 * the request. The load callbacks store the ad, its bid-derived revenue and its fill time, then
 * report to the load listener. show picks a layout and applies the same gate plus Config.showByTag
 * before inflating the ad into the container; each impression logs revenue and starts a fresh
 * load.
 */
package com.sv.mediation.adapters.bigo;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.base.AdEventLog;
import com.sv.base.BaseNative;
import com.sv.base.plat.BaseBigoAd;
import com.sv.common.AdType;
import com.sv.core.Config;
import com.sv.core.LoadConfig;
import com.sv.entity.AdLogParams;
import com.sv.utils.LogUtils;
import com.sv.utils.RevenueUtils;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.AdOptionsView;
import sg.bigo.ads.api.MediaView;
import sg.bigo.ads.api.NativeAd;
import sg.bigo.ads.api.NativeAdLoader;
import sg.bigo.ads.api.NativeAdRequest;
import sg.bigo.ads.controller.loader.AbstractAdLoader;

public class Native implements BaseNative, LifecycleEventObserver, BaseBigoAd {
    private NativeAd mNativeAd;
    private int mNativeType;
    private BaseNative.NativeListener mNativeListener;
    private String mPlacementName;
    private double mRevenue;
    /**
     * Set at construction, so isExpired counts from object creation until the first fill replaces
     * it.
     */
    private long mFillTime = System.currentTimeMillis();
    private long mLoadTime = System.currentTimeMillis();
    /**
     * Set just before loadAd and cleared in either load callback; while set, loadNativeWithFilter
     * rejects new loads with loaded(false).
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);
    /**
     * Assigned in the public show from templateStyle key 3; it must be set before handleNativeAd
     * inflates it.
     */
    private int mLayoutID;
    private BaseNative.NativeLoadListener mNativeLoadListener;
    /**
     * Stays empty until setAuid is called; it is passed to recordHighestRevenueByAuid on each
     * impression.
     */
    private String mAuid = "";
    private CountDownTimer mInitCountDownTimer;
    private String mAdId;

    public Native(String adId, int nativeType) {
        super();
        mAdId = adId;
        mNativeType = nativeType;
    }

    /**
     * With attachToRoot true, inflate returns the container itself, so the lookups search
     * everything inside it. The layout must hold every id used here, or the setText calls fail on
     * a null view. Only the title, description and CTA are passed as the clickable views.
     */
    private void handleNativeAd(NativeAd nativeAd, LayoutInflater inflater,
                                ViewGroup nativeAdContainer) {
        View nativeAdView =
                inflater.inflate(mLayoutID, nativeAdContainer, true);
        FrameLayout adView = nativeAdView.findViewById(R.id.native_ad_view);
        MediaView mediaView = nativeAdView.findViewById(R.id.native_media_view);
        ImageView iconView = nativeAdView.findViewById(R.id.native_icon_view);
        AdOptionsView optionsView = nativeAdView.findViewById(R.id.native_option_view);

        TextView titleView = nativeAdView.findViewById(R.id.native_title);
        titleView.setTag(2);
        titleView.setText(nativeAd.getTitle());

        TextView descView = nativeAdView.findViewById(R.id.native_description);
        descView.setTag(6);
        descView.setText(nativeAd.getDescription());

        Button ctaView = nativeAdView.findViewById(R.id.native_cta);
        ctaView.setTag(7);
        ctaView.setText(nativeAd.getCallToAction());

        TextView warningTag = nativeAdView.findViewById(R.id.native_warning);
        warningTag.setTag(8);
        warningTag.setText(nativeAd.getWarning());

        TextView advertiserTag = nativeAdView.findViewById(R.id.native_advertiser);
        advertiserTag.setText(nativeAd.getAdvertiser());

        nativeAd.registerViewForInteraction(
                adView,
                mediaView,
                iconView,
                optionsView,
                Arrays.<View>asList(titleView, descView, ctaView));


    }

    /**
     * Returns true while SDK init is pending, and starts at most one 500 ms poll timer, since a
     * live timer is reused. Returns false with no timer once init has finished. With a
     * Long.MAX_VALUE span, onFinish is reached only if the timer runs its full length.
     */
    private boolean isNeedInitTimer(Context context) {
        if (!Init.isFinishInit) {
            if (mInitCountDownTimer != null) {
                return true;
            }
            mInitCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The timer cancels itself and clears the field, so a later pending init can
                    // start a new one. It then re-enters the filter with the captured context.
                    if (Init.isFinishInit) {
                        mInitCountDownTimer.cancel();
                        mInitCountDownTimer = null;
                        loadNativeWithFilter(context);
                    } else {
                        LogUtils.adpD("Bigo Native waiting sdk init finish...");
                    }
                }

                @Override
                public void onFinish() {
                    mInitCountDownTimer = null;
                    if (mNativeLoadListener != null) {
                        mNativeLoadListener.loaded(false);
                    } else {
                        LogUtils.adpD("Bigo Native waiting sdk init overtime...");
                    }
                }
            }.start();
            return true;
        }
        return false;
    }

    private void loadNative(Context context) {
        logBigoEvent("adLoad",
                new AdLogParams.Builder().setAdId(mAdId));
        // Both values are reset per request, so an ad without a bid reports 0.0 rather than the
        // previous ad's revenue.
        mLoadTime = System.currentTimeMillis();
        mRevenue = 0.0;
        NativeAdRequest request = new NativeAdRequest.Builder().withSlotId(mAdId).build();
        AbstractAdLoader nativeAdLoader = new NativeAdLoader.Builder()
                .withAdLoadListener(new AdLoadListener<NativeAd>() {
                    @Override
                    public void onAdLoaded(@NonNull NativeAd ad) {
                        mNativeAd = ad;
                        mFillTime = System.currentTimeMillis();
                        mIsLoading.set(false);
                        if (ad.getBid() != null) {
                            // The bid price is scaled down by 1000 (2.5 becomes 0.0025), and
                            // notifyWin and notifyLoss scale it back up by 1000.
                            mRevenue = ad.getBid().getPrice() / 1000.0;
                        }
                        logBigoEvent("adFill",
                                new AdLogParams.Builder()
                                        .setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                                        .setAdId(mAdId));
                        if (mNativeLoadListener != null) {
                            mNativeLoadListener.loaded(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull AdError adError) {
                        logBigoEvent("adLoadFailed",
                                new AdLogParams.Builder().setLoadTime((System.currentTimeMillis() - mLoadTime) / 1000)
                                        .setCode(adError.getCode()).setErrMsg(adError.getMessage()).setAdId(mAdId));
                        mIsLoading.set(false);
                        if (mNativeLoadListener != null) {
                            mNativeLoadListener.loaded(false);
                        }
                    }
                }).build();
        // The flag is set before loadAd, so a filter call that arrives while the request is in
        // flight is rejected.
        mIsLoading.set(true);
        nativeAdLoader.loadAd(request);
    }

    private void loadNativeWithFilter(Context context) {
        // Returns only when init is pending and Config.isJudgeInit() holds. Otherwise the load
        // goes ahead now, and the timer's later tick re-enters this method, where canShow and
        // mIsLoading decide again.
        if (isNeedInitTimer(context) && Config.isJudgeInit()) {
            return;
        }
        // A rejected load reports loaded(false) at once; no request is made.
        if (!LoadConfig.canShow(mAdId) || mIsLoading.get()) {
            if (mNativeLoadListener != null) {
                mNativeLoadListener.loaded(false);
            }
            return;
        }
        loadNative(context);
    }

    private void logBigoEvent(String eventName, AdLogParams.Builder params) {
        // Every event from this adapter carries the same mediation and ad-source labels before
        // going to logEvent.
        params.setMedSource("Bigo").setAdSource("Bigo_My");
        logEvent(eventName, params);
    }

    private void logEvent(String eventName, AdLogParams.Builder params) {
        AdType adType = AdType.getAdType(mNativeType);
        // The ad type comes from the native type given to the constructor, and its alias is
        // written into the params before logging.
        AdEventLog.log(adType, params.setAdTypeAlias(adType.getAlias()), params, eventName);
    }

    private void showNativeAd(FrameLayout adView) {
        // The listener is attached before the views are registered in handleNativeAd, so
        // impression and click callbacks are wired up before the ad appears.
        mNativeAd.setAdInteractionListener(new AdInteractionListener() {
            @Override
            public void onAdImpression() {
                logBigoEvent("adShow", new AdLogParams.Builder().setSceneAlias(mPlacementName).setAdId(mAdId));
                logBigoEvent("adRevenue", new AdLogParams.Builder().setSceneAlias(mPlacementName).setAdId(mAdId)
                        .setRevenue(mRevenue).setCurrency("USD"));
                // Revenue is counted only on impression, not on fill.
                RevenueUtils.addRevenue(mRevenue);
                RevenueUtils.recordHighestRevenueByAuid(mAuid, mRevenue);
                if (mNativeListener != null) {
                    mNativeListener.onDisplayed(true);
                }
                // Preloads the next ad with a null listener. This replaces mNativeLoadListener, so
                // the new load's result reaches no caller, and its fill overwrites mNativeAd.
                load(adView.getContext(), null);
            }

            @Override
            public void onAdError(@NonNull AdError adError) {
                logBigoEvent("adShowFailed", new AdLogParams.Builder().setSceneAlias(mPlacementName).setAdId(mAdId));
            }

            @Override
            public void onAdClicked() {
                logBigoEvent("adClick", new AdLogParams.Builder().setSceneAlias(mPlacementName).setAdId(mAdId));
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        // The container may have been hidden by a failed show, so it is made visible again before
        // the ad is inflated.
        if (adView.getVisibility() == View.GONE || adView.getVisibility() == View.INVISIBLE) {
            adView.setVisibility(View.VISIBLE);
        }
        // Clears the previous ad's views so each show inflates exactly one layout into the
        // container.
        adView.removeAllViews();
        LayoutInflater layoutInflater = (LayoutInflater) adView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        handleNativeAd(mNativeAd, layoutInflater, adView);
    }

    @Override
    public void destroyAd() {
        // After destroy, isReady is false and show hides the container until a new load fills.
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
    }

    @Override
    public String getAdSource() {
        return "Bigo";
    }

    @Override
    public double getRevenue() {
        return mRevenue;
    }

    @Override
    public boolean isExpired() {
        // Elapsed milliseconds since fill are compared with Config.getExpiredTime(). For example,
        // a fill 31 000 ms ago against a limit of 30 000 counts as expired.
        return System.currentTimeMillis() - mFillTime > Config.getExpiredTime();
    }

    @Override
    public boolean isReady() {
        // Only checks that an ad is held; expiry is a separate check through isExpired.
        return mNativeAd != null;
    }

    @Override
    public void load(Context context, BaseNative.NativeLoadListener listener) {
        mNativeLoadListener = listener;
        // Only ComponentActivity contexts get the observer, so for other contexts a pending init
        // timer is not cancelled on destroy.
        if (context instanceof ComponentActivity) {
            ((ComponentActivity) context).getLifecycle().addObserver(this);
        }
        loadNativeWithFilter(context);
    }

    @Override
    public void notifyLoss(Double price, String adid) {
        if (mNativeAd != null && mNativeAd.getBid() != null) {
            // The price is multiplied by 1000 before reporting, so 0.0025 is sent as 2.5. Nothing
            // happens without an ad or a bid.
            mNativeAd.getBid().notifyLoss(price * 1000, adid, isReady()? 101 : 2);
        }
    }

    @Override
    public void notifyWin(Double price, String adid) {
        if (mNativeAd != null && mNativeAd.getBid() != null) {
            mNativeAd.getBid().notifyWin(price * 1000, adid);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Destroy only stops the init timer; the loaded ad stays held until destroyAd.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (mInitCountDownTimer != null) {
                mInitCountDownTimer.cancel();
                mInitCountDownTimer = null;
            }
        }
    }

    @Override
    public void show(Map<Integer, Integer> templateStyle, String nativeName, Boolean isCustomColors, FrameLayout nativeAdContainer, BaseNative.NativeListener mNativeListener) {
        // Key 3 in templateStyle holds a layout resource id, and the bundled template is used when
        // that key is absent. templateStyle itself must not be null.
        if (templateStyle.get(3) == null) {
            mLayoutID = R.layout.layout_bigo_native_template;
        } else {
            mLayoutID = templateStyle.get(3);
        }

        this.mNativeListener = mNativeListener;
        this.mPlacementName = nativeName;

        show(nativeAdContainer, isCustomColors);
    }

    private void show(FrameLayout adContainer, Boolean isCustomColors) {
        // Both the ad-id gate and the placement gate must pass and an ad must be loaded. Otherwise
        // the container is hidden and onDisplayed(false) is reported.
        boolean canShow = LoadConfig.canShow(mAdId) &&
                Config.showByTag(mPlacementName, isCustomColors);
        if (!canShow || mNativeAd == null) {
            adContainer.setVisibility(View.GONE);
            if (mNativeListener != null) {
                mNativeListener.onDisplayed(false);
            }
            return;
        }
        showNativeAd(adContainer);
    }

    @Override
    public void setAuid(String auid) {
        mAuid = auid;
    }
}
