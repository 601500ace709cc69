package norvetec;

import android.app.Activity;

import com.sv.event.utils.ActivityLifecycleTracker;
import com.sv.iap.IAPHelper;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.util.ActivityManager;

import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.rendering.internal.adform.video.a_2;

public final class AdSdkCallbackTask implements Runnable {
    public final int selector;
    
    public final Object target;

    public AdSdkCallbackTask(Object object, int selector) {
        this.selector = selector;
        this.target = object;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        Object target = this.target;

        switch (selector) {
            case 0:
                ActivityLifecycleTracker
                        .trackResumedActivity((Activity) target);
                return;
            case 1:
                IAPHelper.connectAndQuery((IAPHelper.IAPListener) target);
                return;
            case 2:
                UnityAdsImplementation.a((IUnityAdsTokenListener) target);
                return;
            case 3:
                BiddingBaseManager.a((BiddingBaseManager) target);
                return;
            case 4:
                ShowOperationState.c((ShowOperationState) target);
                return;
            case 5:
                BannerView.a((BannerView) target);
                return;
            case 6:
                ScarBannerContainer.a((ScarBannerContainer) target);
                return;
            case 7:
                ((IUnityAdsInitializationListener) target).onInitializationComplete();
                return;
            case 8:
                AnalyticsClient.c((VungleThreadPoolExecutor) target);
                return;
            case 9:
                BaseAd.b((BaseAd) target);
                return;
            case 10:
                VungleInitializer.a((InitializationListener) target);
                return;
            case 11:
                OMInjector.a((OMInjector) target);
                return;
            case 12:
                UnclosedAdDetector.a((UnclosedAdDetector) target);
                return;
            case 13:
                ActivityManager.b((ActivityManager) target);
                return;
            case 14:
                DefaultAnalyticsCollector.b((DefaultAnalyticsCollector) target);
                return;
            default:
                a_2.h((a_2) target);
                return;
        }
    }
}
