package app.callbacks;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.inmobi.media.ae;
import com.inmobi.media.c1;
import com.inmobi.media.e2;
import com.inmobi.media.ec;
import com.inmobi.media.g2;
import com.inmobi.media.g_2;
import com.inmobi.media.gc;
import com.inmobi.media.h8;
import com.inmobi.media.k2;
import com.inmobi.media.l5;
import com.inmobi.media.m2;
import com.inmobi.media.n7;
import com.inmobi.media.n8;
import com.inmobi.media.n9;
import com.inmobi.media.o9;
import com.inmobi.media.q2;
import com.inmobi.media.r6;
import com.inmobi.media.t9;
import com.inmobi.media.u0;
import com.inmobi.media.u6;
import com.inmobi.media.ub;
import com.inmobi.media.v8;
import com.inmobi.media.w3;
import com.inmobi.media.x9;
import com.inmobi.media.y0$c;
import com.inmobi.media.ye;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ogury.cm.choiceManager.ClientConsentImpl;
import com.ogury.ed.internal.ib;
import com.ogury.ed.internal.l6;
import com.syvarix.desktop.dress.view.main.MainActivity;
import com.syvarix.desktop.dress.widget.ActionWaitingDialog;
import com.sv.base.BaseFullScreen;
import com.sv.core.ConfigRequestHelper;
import com.sv.mediation.adapters.admob.Interstitial;
import com.sv.mediation.adapters.admob.Open;
import com.sv.mediation.adapters.admob.Reward;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionTask implements Runnable {
    public final Object target;
    public final Object value;
    public final int mode;
    public MultiActionTask(int mode, Object target, Object value) {
        this.mode = mode; this.target = target; this.value = value;
    }
    public MultiActionTask(Object value, v8 target) {
        this.mode = 12; this.value = value; this.target = target;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: ae.a((ae) target, value); break;
            case 1: c1.b((g_2) target, (String) value); break;
            case 2: ec.a((ec) target, (gc) value); break;
            case 3: h8.a((e2) target, (h8) value); break;
            case 4: m2.a((k2) target, (l5) value); break;
            case 5: n7.a((n7) target, (Context) value); break;
            case 6: n8.a((n8) target, (ye) value); break;
            case 7: q2.a((q2) target, (ViewGroup) value); break;
            case 8: r6.a((r6) target, (t9) value); break;
            case 9: u0.a((u0) target, (ApplicationExitInfo) value); break;
            case 10: u6.a((u6) target, (g2) value); break;
            case 11: ub.a((ub) target, (String) value); break;
            case 12: v8.a(value, (v8) target); break;
            case 13: w3.a((Map) target, (Context) value); break;
            case 14: w3.a((Integer) target, (Context) value); break;
            case 15: w3.a((WindowInsets) target, (Context) value); break;
            case 16: x9.a((n9) target, (o9) value); break;
            case 17: y0$c.a((Context) target, (y0$c) value); break;
            case 18: InMobiSdk.c((SdkInitializationListener) target, (String) value); break;
            case 19: IronSourceThreadManager.b((Runnable) target, (CountDownLatch) value); break;
            case 20: LevelPlayNativeAd.b((LevelPlayNativeAd) target, (IronSourceError) value); break;
            case 21: com.ironsource.sdk.controller.v_2.i((com.ironsource.sdk.controller.v_2) target, (String) value); break;
            case 22: ClientConsentImpl.a((ClientConsentImpl) target, (Context) value); break;
            case 23: ib.a((ib) target, (Function1) value); break;
            case 24: l6.a((String) target, (l6) value); break;
            case 25: MainActivity.dismissAndRun((ActionWaitingDialog) target, (Function0) value); break;
            case 26: ConfigRequestHelper.postRequest((String) target, (ConfigRequestHelper.Response) value); break;
            case 27: Interstitial.notifyShowDialog((Interstitial) target, (BaseFullScreen.OnShowDialogCallBack) value); break;
            case 28: Open.runShowCallbackAndDismiss((Open) target, (BaseFullScreen.OnShowDialogCallBack) value); break;
            default: Reward.onShowDialogDone((Reward) target, (BaseFullScreen.OnShowDialogCallBack) value); break;
        }
    }
}
