/*
 * Hands a Kotlin Function0 to one of eight static scheduler entry points across several libraries,
 * chosen by the type code given at construction. run() never invokes the function itself, so when
 * and on which thread it runs is left to the chosen target.
 */
package ads;

import com.chartboost.sdk.impl.cc;
import com.inmobi.media.c0;
import com.ogury.cm.choiceManager.ClientConsentImpl;
import com.ogury.cm.util.async.BackgroundScheduler;
import com.ogury.cm.util.async.MainThreadScheduler;
import com.ogury.ed.internal.oc;

import kotlin.jvm.functions.Function0;

public final class ScheduledCallback implements Runnable {
    public final int type;
    public final Function0 function;

    public ScheduledCallback(int i, Function0 function) {
        this.type = i;
        this.function = function;
    }

    @Override
    public final void run() {
        int i = this.type;
        Function0 function = this.function;
        // Codes 0 to 6 each have a fixed target; every other value, negatives included, ends at
        // oc.a.
        switch (i) {
            case 0:
                cc.c(function);
                return;
            case 1:
                cc.b(function);
                return;
            case 2:
                c0.a(function);
                return;
            case 3:
                c0.c(function);
                return;
            case 4:
                ClientConsentImpl.b(function);
                return;
            case 5:
                BackgroundScheduler.a(function);
                return;
            case 6:
                MainThreadScheduler.a(function);
                return;
            default:
                oc.a(function);
                return;
        }
    }
}
