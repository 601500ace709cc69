package com.sv.mediation.adapters.admob;

import android.content.Context;
import android.webkit.WebView;

import androidx.core.util.Consumer;

import com.google.common.util.concurrent.ListenableFuture;
import com.sv.base.BaseFullScreen;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.AdLoaderCallback;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.ActivityManager;

import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.NetworkTypeObserver;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;

import java.io.Serializable;

/**
 * Runnable that performs one of several deferred calls, chosen by {@code type},
 * on the captured {@code target} and {@code arg}.
 */
public final class DispatchRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final Object arg;

    public DispatchRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                RewardInter outer = (RewardInter) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                callBack.onShow();
                outer.dismissLoadingDialog();
                break;
            }
            case 1: {
                com.sv.mediation.adapters.bigo.Interstitial outer = (com.sv.mediation.adapters.bigo.Interstitial) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                com.sv.mediation.adapters.bigo.Interstitial.runShowWithLoading(outer, callBack);
                break;
            }
            case 2: {
                com.sv.mediation.adapters.bigo.Open outer = (com.sv.mediation.adapters.bigo.Open) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                com.sv.mediation.adapters.bigo.Open.runShowWithLoadingCallback(outer, callBack);
                break;
            }
            case 3: {
                com.sv.mediation.adapters.bigo.Reward outer = (com.sv.mediation.adapters.bigo.Reward) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                com.sv.mediation.adapters.bigo.Reward.runShowWithLoadingCallBack(outer, callBack);
                break;
            }
            case 4: {
                com.sv.mediation.adapters.max.Interstitial outer = (com.sv.mediation.adapters.max.Interstitial) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                com.sv.mediation.adapters.max.Interstitial.runOnShowCallback(outer, callBack);
                break;
            }
            case 5: {
                com.sv.mediation.adapters.max.Open outer = (com.sv.mediation.adapters.max.Open) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                com.sv.mediation.adapters.max.Open.runShowCallbackThenDismiss(outer, callBack);
                break;
            }
            case 6: {
                com.sv.mediation.adapters.max.Reward outer = (com.sv.mediation.adapters.max.Reward) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                com.sv.mediation.adapters.max.Reward.invokeOnShow(outer, callBack);
                break;
            }
            case 7: {
                com.sv.mediation.adapters.meta.Interstitial outer = (com.sv.mediation.adapters.meta.Interstitial) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                com.sv.mediation.adapters.meta.Interstitial.runShowCallBack(outer, callBack);
                break;
            }
            case 8: {
                com.sv.mediation.adapters.mtg.Interstitial outer = (com.sv.mediation.adapters.mtg.Interstitial) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                com.sv.mediation.adapters.mtg.Interstitial.invokeShowDialogBack(outer, callBack);
                break;
            }
            case 9: {
                com.sv.mediation.adapters.mtg.Open outer = (com.sv.mediation.adapters.mtg.Open) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                com.sv.mediation.adapters.mtg.Open.invokeShowWithLoading(outer, callBack);
                break;
            }
            case 10: {
                com.sv.mediation.adapters.mtg.Reward outer = (com.sv.mediation.adapters.mtg.Reward) target;
                BaseFullScreen.OnShowDialogCallBack callBack = (BaseFullScreen.OnShowDialogCallBack) arg;
                com.sv.mediation.adapters.mtg.Reward.invokeShowCallback(outer, callBack);
                break;
            }
            case 11: {
                BiddingBaseManager outer = (BiddingBaseManager) target;
                String value = (String) arg;
                BiddingBaseManager.b(outer, value);
                break;
            }
            case 12: {
                BiddingBaseManager outer = (BiddingBaseManager) target;
                BiddingSignals signals = (BiddingSignals) arg;
                BiddingBaseManager.c(outer, signals);
                break;
            }
            case 13: {
                ShowOperationState outer = (ShowOperationState) target;
                UnityAds.UnityAdsShowCompletionState state = (UnityAds.UnityAdsShowCompletionState) arg;
                ShowOperationState.a(outer, state);
                break;
            }
            case 14: {
                ShowOperationState outer = (ShowOperationState) target;
                String value = (String) arg;
                ShowOperationState.b(outer, value);
                break;
            }
            case 15: {
                Integer number = (Integer) target;
                String value = (String) arg;
                Store.a(number, value);
                break;
            }
            case 16: {
                BannerAdImpl outer = (BannerAdImpl) target;
                VungleError error = (VungleError) arg;
                BannerAdImpl$adPlayCallback$1.e(outer, error);
                break;
            }
            case 17: {
                InitializationListener listener = (InitializationListener) target;
                VungleError error = (VungleError) arg;
                VungleInitializer.b(listener, error);
                break;
            }
            case 18: {
                VungleInitializer outer = (VungleInitializer) target;
                InitializationListener sdkWrapper = (InitializationListener) arg;
                VungleInitializer.c(outer, sdkWrapper);
                break;
            }
            case 19: {
                BaseAdLoader outer = (BaseAdLoader) target;
                AdLoaderCallback adLoaderCallback = (AdLoaderCallback) arg;
                BaseAdLoader.a(outer, adLoaderCallback);
                break;
            }
            case 20: {
                BaseAdLoader outer = (BaseAdLoader) target;
                DownloadRequest downloadRequest = (DownloadRequest) arg;
                BaseAdLoader$assetDownloadListener$1.b(outer, downloadRequest);
                break;
            }
            case 21: {
                TpatSender sender = (TpatSender) target;
                String tpat = (String) arg;
                TpatSender.b(sender, tpat);
                break;
            }
            case 22: {
                FilePreferences outer = (FilePreferences) target;
                Serializable value = (Serializable) arg;
                FilePreferences.a(outer, value);
                break;
            }
            case 23: {
                AndroidPlatform outer = (AndroidPlatform) target;
                Consumer listener = (Consumer) arg;
                AndroidPlatform.a(outer, listener);
                break;
            }
            case 24: {
                UnclosedAdDetector outer = (UnclosedAdDetector) target;
                String message = (String) arg;
                UnclosedAdDetector.b(outer, message);
                break;
            }
            case 25: {
                VungleWebClient outer = (VungleWebClient) target;
                WebView webView = (WebView) arg;
                VungleWebClient.b(outer, webView);
                break;
            }
            case 26: {
                Context ctx = (Context) target;
                ActivityManager manager = (ActivityManager) arg;
                ActivityManager.a(ctx, manager);
                break;
            }
            case 27: {
                SimpleBasePlayer outer = (SimpleBasePlayer) target;
                ListenableFuture future = (ListenableFuture) arg;
                SimpleBasePlayer.L(outer, future);
                break;
            }
            case 28: {
                NetworkTypeObserver outer = (NetworkTypeObserver) target;
                NetworkTypeObserver.Listener listener = (NetworkTypeObserver.Listener) arg;
                NetworkTypeObserver.a(outer, listener);
                break;
            }
            default: {
                AudioRendererEventListener.EventDispatcher outer = (AudioRendererEventListener.EventDispatcher) target;
                String String = (String) arg;
                AudioRendererEventListener.EventDispatcher.i(outer, String);
            }
        }
    }
}
