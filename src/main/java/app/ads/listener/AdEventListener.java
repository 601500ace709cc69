/*
 * Routes callbacks from three ad SDK listener interfaces to adapter methods, choosing the target
 * by the integer id fixed at construction. Each instance carries three untyped payloads that are
 * cast per branch, so the id and the payload types must agree or the cast throws
 * ClassCastException when the callback fires. Paid events go to the admob adapters and show-dialog
 * callbacks go to the bigo and mtg adapters. Init status goes to ThirdAdSdk whatever the id.
 */
package app.ads.listener;

import android.app.Activity;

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

public final class AdEventListener implements BaseSdkInit.SdkInitListener, OnPaidEventListener, BaseFullScreen.OnShowDialogCallBack {
    // Selects which callback the listener methods forward to
    public final int id;
    /**
     * Receiver of the forwarded call: an adapter instance in onPaidEvent and onShow, a Map.Entry
     * in onStatus.
     */
    public final Object first;
    /**
     * Cast to String in onPaidEvent and in the bigo branches of onShow, to Activity in the mtg
     * branches, and to boolean[] in onStatus.
     */
    public final Object second;
    /**
     * Cast to String in onPaidEvent and in the mtg branches, to Activity in the bigo branches, and
     * to int[] in onStatus.
     */
    public final Object third;

    /**
     * The id is the third parameter, so new AdEventListener(x, s1, 2, s2) stores id 2 and makes
     * onPaidEvent call the admob Interstitial with s1 and then s2.
     */
    public AdEventListener(Object first, Object second, int id, Object third) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        int id = this.id;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Any id other than 2, 3 or 4 falls to the RewardInter branch, so an id meant for onShow,
        // such as 6, would cast first to RewardInter here.
        switch (id) {
            case 2:
                ((Interstitial) first).onPaidEvent((String) second, (String) third, adValue);
                break;
            case 3:
                ((Open) first).recordRevenue((String) second, (String) third, adValue);
                break;
            case 4:
                ((Reward) first).onPaidEvent((String) second, (String) third, adValue);
                break;
            default:
                ((RewardInter) first).revenueCallback((String) second, (String) third, adValue);
                break;
        }
    }

    @Override // com.sv.base.BaseFullScreen.OnShowDialogCallBack
    public final void onShow() {
        int id = this.id;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Ids 6 to 8 use bigo adapters and read second as the String and third as the Activity;
        // ids 9, 10 and every other id use mtg adapters and read second as the Activity.
        switch (id) {
            case 6:
                ((com.sv.mediation.adapters.bigo.Interstitial) first).doShowBigo((String) second, (Activity) third);
                break;
            case 7:
                com.sv.mediation.adapters.bigo.Open.runShowBigo((com.sv.mediation.adapters.bigo.Open) first, (String) second, (Activity) third);
                break;
            case 8:
                com.sv.mediation.adapters.bigo.Reward.runShowBigoAd((com.sv.mediation.adapters.bigo.Reward) first, (String) second, (Activity) third);
                break;
            case 9:
                // showBidAd takes the adapter, then the String, then the Activity, so third is
                // passed before second here, unlike the field order.
                com.sv.mediation.adapters.mtg.Interstitial.showBidAd((com.sv.mediation.adapters.mtg.Interstitial) first, (String) third, (Activity) second);
                break;
            case 10:
                ((com.sv.mediation.adapters.mtg.Open) first).showAdInternal((Activity) second, (String) third);
                break;
            default:
                ((com.sv.mediation.adapters.mtg.Reward) first).showFromBidInternal((Activity) second, (String) third);
                break;
        }
    }

    @Override // com.sv.base.BaseSdkInit.SdkInitListener
    public final void onStatus(boolean z) {
        // Ignores id: every instance forwards first, second and third plus the flag, so
        // onStatus(true) calls doOnAdapterInit(first, second, third, true).
        ThirdAdSdk.doOnAdapterInit((Map.Entry) this.first, (boolean[]) this.second, (int[]) this.third, z);
    }
}
