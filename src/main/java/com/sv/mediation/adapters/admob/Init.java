/*
 * Initializes the AdMob SDK once consent allows it. init() gets the UMP consent information,
 * starts a consent check, and initializes right away if ads can already be requested. The consent
 * check needs a foreground Activity; without one, it registers a first-activity callback that
 * re-enters checkUmp later. After a consent update, the form is shown if required and its
 * completion re-checks canRequestAds, while a failed update initializes anyway. The AtomicBoolean
 * guards keep MobileAds.initialize and the consent request from repeating.
 */
package com.sv.mediation.adapters.admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.sv.base.BaseSdkInit;
import com.sv.core.SdkHelper;
import com.sv.utils.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Admob init
 */
public class Init implements BaseSdkInit {

    /**
     * Static flag that Banner polls. It is set as soon as MobileAds.initialize has been called,
     * not when that call's completion callback fires.
     */
    public static boolean isFinishInit = false;
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private final AtomicBoolean isCheckUmpCalled = new AtomicBoolean(false);
    private ConsentInformation consentInformation;


    @Override
    public void init(Context activity, SdkInitListener listener) {
        // Already initialized: answer true at once and skip the consent flow.
        if (isFinishInit) {
            if (listener != null) {
                listener.onStatus(true);
            }
            return;
        }
        if (consentInformation == null) {
            consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        }
        checkUmp(activity, listener);
        checkAndInitAdmob(activity, listener);
    }

    private void initAdmob(Context activity, SdkInitListener listener) {
        // getAndSet lets only the first caller continue, even when the consent path and the error
        // path both arrive here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        LogUtils.adpD("Admob SDK init");
        MobileAds.initialize(activity, initializationStatus -> {

        });
        // The listener hears true immediately after initialize is called.
        isFinishInit = true;
        if (listener != null) {
            listener.onStatus(true);
        }
        LogUtils.adpD("Admob SDK init Finish");
    }

    private void checkAndInitAdmob(Context activity, SdkInitListener listener) {
        // On a first run without stored consent, canRequestAds is false, so initialization waits
        // for the consent callbacks.
        if (consentInformation != null && consentInformation.canRequestAds()) {
            // 支持请求广告后，进行直接初始化
            initAdmob(activity, listener);
        }
    }

    private void checkUmp(Context activity, SdkInitListener listener) {
        if (isCheckUmpCalled.get()) {
            return;
        }
        LogUtils.adpD("ready calling Admob ump");
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        Activity act = SdkHelper.getInBackMoitor().getCurrentActivity();
        if (act != null) {
            LogUtils.adpD("calling Admob ump show by" + act.getClass().getName());
            isCheckUmpCalled.set(true);
            if (consentInformation != null) {
                consentInformation.requestConsentInfoUpdate(act,
                        params,
                        new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                            @Override
                            public void onConsentInfoUpdateSuccess() {
                                showUmpForm(act, activity, listener, Init.this);
                            }
                        },
                        new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                            @Override
                            public void onConsentInfoUpdateFailure(FormError requestConsentError) {
                                onUmpRequestError(Init.this, activity, listener, requestConsentError);
                            }
                        });
            }
        } else {
            // The flag stays false, so the retry from the first-activity callback can pass the
            // guard at the top.
            isCheckUmpCalled.set(false);
            // 管家注册第一次Activity创建监听
            SdkHelper.getInBackMoitor().addFirstActivityCallback(new UmpCheckCallback(this, activity, listener));
        }
    }

    /**
     * The activity argument is unused; checkUmp looks up the current activity itself.
     */
    public static void onActivityForUmp(Activity activity, Context context, SdkInitListener listener, Init init) {
        init.checkUmp(context, listener);
    }

    /**
     * A failed consent update still initializes, whatever the error.
     */
    public static void onUmpRequestError(Init init, Context activity, SdkInitListener listener, FormError requestConsentError) {
        LogUtils.adpD("calling Admob ump requestConsentError");
        init.initAdmob(activity, listener);
    }

    public static void showUmpForm(Activity act, Context activity, SdkInitListener listener, Init init) {
        // The callback runs whether the form was shown, not needed, or failed, and
        // loadAndShowError is ignored. Initialization happens only if canRequestAds is now true.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(act, loadAndShowError -> {
            LogUtils.adpD("calling Admob ump loadAndShowConsentFormIfRequired ");
            init.checkAndInitAdmob(activity, listener);
        });
    }

}
