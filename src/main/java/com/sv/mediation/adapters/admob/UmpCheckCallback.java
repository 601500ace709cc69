package com.sv.mediation.adapters.admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.sv.base.BaseSdkInit;
import com.sv.utils.InBackMoitor;

/**
 * Forwards UMP consent update failures and the first activity's resume to {@link Init}.
 */
public final class UmpCheckCallback implements
        ConsentInformation.OnConsentInfoUpdateFailureListener,
        InBackMoitor.FirstActivityCallback {

    public final Init sdkInit;
    public final Context appContext;
    public final BaseSdkInit.SdkInitListener initListener;

    public UmpCheckCallback(Init sdkInit, Context appContext, BaseSdkInit.SdkInitListener initListener) {
        this.sdkInit = sdkInit;
        this.appContext = appContext;
        this.initListener = initListener;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // Hands the failure to Init together with the captured context and listener.
        Init.onUmpRequestError(sdkInit, appContext, initListener, formError);
    }

    @Override
    public final void onResume(Activity activity) {
        // Passes the resumed activity to Init.
        Init.onActivityForUmp(activity, appContext, initListener, sdkInit);
    }
}
