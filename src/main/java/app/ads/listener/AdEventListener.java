package app.ads.listener;

import android.app.Activity;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.sv.base.BaseFullScreen;
import com.sv.base.BaseSdkInit;
import com.sv.core.ThirdAdSdk;
import com.sv.mediation.adapters.admob.Interstitial;
import com.sv.mediation.adapters.admob.Open;
import com.sv.mediation.adapters.admob.Reward;
import com.sv.mediation.adapters.admob.RewardInter;

import java.util.Map;

public final class AdEventListener implements SynchronizationGuard.CriticalSection, BaseSdkInit.SdkInitListener, OnPaidEventListener, BaseFullScreen.OnShowDialogCallBack {
    // Selects which callback the listener methods forward to
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    public AdEventListener(Object first, Object second, int id, Object third) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        return DefaultScheduler.b((DefaultScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        int id = this.id;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 2:
                Interstitial.recordPaidRevenue((Interstitial) first, (String) second, (String) third, adValue);
                break;
            case 3:
                Open.recordAdmobRevenue((Open) first, (String) second, (String) third, adValue);
                break;
            case 4:
                Reward.onPaidEvent((Reward) first, (String) second, (String) third, adValue);
                break;
            default:
                RewardInter.revenueCallback((RewardInter) first, (String) second, (String) third, adValue);
                break;
        }
    }

    @Override // com.sv.base.BaseFullScreen.OnShowDialogCallBack
    public final void onShow() {
        int id = this.id;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 6:
                com.sv.mediation.adapters.bigo.Interstitial.runShowBigo((com.sv.mediation.adapters.bigo.Interstitial) first, (String) second, (Activity) third);
                break;
            case 7:
                com.sv.mediation.adapters.bigo.Open.runShowBigoListener((com.sv.mediation.adapters.bigo.Open) first, (String) second, (Activity) third);
                break;
            case 8:
                com.sv.mediation.adapters.bigo.Reward.runShowBigoAd((com.sv.mediation.adapters.bigo.Reward) first, (String) second, (Activity) third);
                break;
            case 9:
                com.sv.mediation.adapters.mtg.Interstitial.showBidAd((com.sv.mediation.adapters.mtg.Interstitial) first, (String) third, (Activity) second);
                break;
            case 10:
                com.sv.mediation.adapters.mtg.Open.invokeShowAd((com.sv.mediation.adapters.mtg.Open) first, (Activity) second, (String) third);
                break;
            default:
                com.sv.mediation.adapters.mtg.Reward.showBidAd((com.sv.mediation.adapters.mtg.Reward) first, (String) third, (Activity) second);
                break;
        }
    }

    @Override // com.sv.base.BaseSdkInit.SdkInitListener
    public final void onStatus(boolean z) {
        ThirdAdSdk.onAdapterInit((Map.Entry) this.first, (boolean[]) this.second, (int[]) this.third, z);
    }
}
