/*
 * Wraps one object and a branch id into a Runnable, letting many call sites post a one-argument
 * static call to a thread or handler without a class of their own. run() casts target to the type
 * its branch expects and invokes the matching static method. Ids 0 to 28 are listed explicitly,
 * and any other id flushes AppEventQueue with target as the FlushReason. The cast is the only type
 * check, so a target that does not fit its id fails with ClassCastException when the task runs,
 * not when it is created.
 */
package app.sdk.task;

import android.webkit.WebView;

import com.inmobi.ads.InMobiAudio;
import com.inmobi.ads.controllers.b;
import com.inmobi.media.b0;
import com.inmobi.media.c1;
import com.inmobi.media.c3;
import com.inmobi.media.e8;
import com.inmobi.media.ef;
import com.inmobi.media.g1;
import com.inmobi.media.g_2;
import com.inmobi.media.m1;
import com.inmobi.media.m2$b$a;
import com.inmobi.media.n0;
import com.inmobi.media.n0$c;
import com.inmobi.media.qe;
import com.inmobi.media.u0;
import com.inmobi.media.u2;
import com.inmobi.media.ub;
import com.inmobi.media.v4;
import com.inmobi.media.we;
import com.inmobi.media.y1;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ogury.ed.internal.l6;
import com.ogury.ed.internal.r1;
import com.syvarix.desktop.dress.view.dress.category.DressCategoryFragment;
import com.syvarix.desktop.dress.view.main.MainActivity;
import com.syvarix.desktop.dress.view.main.rename.RenameDialog;
import com.syvarix.desktop.dress.view.used.ToolUsedActivity;
import com.sv.event.core.AppEventQueue;
import com.sv.event.model.FlushReason;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class SdkDispatchRunnable implements Runnable {
    // Selects which call run() performs
    public final int id;
    /**
     * Receiver or argument for whichever branch runs; its runtime type must match the id, for
     * example a CountDownLatch for id 21 or a FlushReason for any id below 0 or above 28.
     */
    public final Object target;

    public SdkDispatchRunnable(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.id;
        Object target = this.target;
        // Ids 0 to 20 target inmobi classes, 21 and 22 ironsource, 23 and 24 ogury, and 25 to 28
        // the app's own screens; every other id goes to the event queue.
        switch (id) {
            case 0:
                InMobiAudio.a((InMobiAudio) target);
                return;
            case 1:
                b.a((b) target);
                return;
            case 2:
                com.inmobi.media.a_2.b((com.inmobi.media.a_2) target);
                return;
            case 3:
                b0.a((b0) target);
                return;
            case 4:
                // Here the class called, c1, differs from the cast type, so the target must be a
                // g_2 instance.
                c1.b((g_2) target);
                return;
            case 5:
                c3.a((c3) target);
                return;
            case 6:
                e8.a((e8) target);
                return;
            case 7:
                ef.a((ef) target);
                return;
            case 8:
                g1.a((g1) target);
                return;
            case 9:
                m1.a((m1) target);
                return;
            case 10:
                // Expects a WebView rather than an inmobi object, so callers posting id 10 pass
                // the view itself.
                m2$b$a.a((WebView) target);
                return;
            case 11:
                // The method lives on n0$c while the target is cast to n0.
                n0$c.a((n0) target);
                return;
            case 12:
                qe.a((qe) target);
                return;
            case 13:
                u0.a((u0) target);
                return;
            case 14:
                ((u2.b) null).a((List) target);
                return;
            case 15:
                ub.a((ub) target);
                return;
            case 16:
                v4.a((v4) target);
                return;
            case 17:
                we.a((we) target);
                return;
            case 18:
                y1.a((y1) target);
                return;
            case 19:
                // Ids 19 and 20 call the same service class with different target types: an
                // InMobiUserDataModel for 19 and an InMobiUnifiedIdInterface for 20.
                InMobiUnifiedIdService.a((InMobiUserDataModel) target);
                return;
            case 20:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) target);
                return;
            case 21:
                IronSourceThreadManager.c((CountDownLatch) target);
                return;
            case 22:
                LevelPlayNativeAd.d((LevelPlayNativeAd) target);
                return;
            case 23:
                l6.a((l6) target);
                return;
            case 24:
                r1.a((r1) target);
                return;
            case 25:
                // Ids 25 to 28 hold a fragment, activity or dialog in target, so that object stays
                // reachable for as long as this Runnable is queued.
                DressCategoryFragment.selectSecondPage((DressCategoryFragment) target);
                return;
            case 26:
                MainActivity.removePetViews((MainActivity) target);
                return;
            case 27:
                RenameDialog.showSoftInputDelayed((RenameDialog) target);
                return;
            case 28:
                ToolUsedActivity.setupPetAnimation((ToolUsedActivity) target);
                return;
            default:
                // For example, new SdkDispatchRunnable(reason, 29) lands here and flushes the
                // event queue with reason as the FlushReason.
                AppEventQueue.runFlush((FlushReason) target);
                return;
        }
    }
}
