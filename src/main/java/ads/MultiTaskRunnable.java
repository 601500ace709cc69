/*
 * Packs three unrelated deferred calls into one Runnable: a receiver, a subject, an int code and a
 * payload are stored and, when run, cast to the argument types of the call that the type code
 * selects. The casts are unchecked, so each caller must supply objects that match its type.
 */
package ads;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.impl.d;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.ironsource.x_2;

public final class MultiTaskRunnable implements Runnable {
    public final int type;
    public final Object receiver;
    public final Object subject;
    public final int code;
    public final Object payload;

    /**
     * Parameter order differs from field order: code comes first and type second, so swapping the
     * two changes the branch taken.
     */
    public MultiTaskRunnable(int code, int type, Object receiver, Object subject, Object payload) {
        this.type = type;
        this.receiver = receiver;
        this.subject = subject;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int type = this.type;
        int code = this.code;
        Object payload = this.payload;
        Object subject = this.subject;
        Object receiver = this.receiver;
        // Type 0 goes to d.a, type 1 to Uploader.a with the payload as a Runnable, and every other
        // type to x_2.h with the payload as a String.
        switch (type) {
            case 0:
                d.a((AdCallback) receiver, (Ad) subject, (String) payload, code);
                return;
            case 1:
                Uploader.a((Uploader) receiver, (TransportContext) subject, code, (Runnable) payload);
                return;
            default:
                x_2.h((x_2) receiver, (AdapterErrorType) subject, code, (String) payload);
                return;
        }
    }

    /**
     * Shortcut for type 0 that takes the ad-callback arguments in the order d.a uses them.
     */
    public MultiTaskRunnable(AdCallback adCallback, Ad ad, String str, int code) {
        this.type = 0;
        this.receiver = adCallback;
        this.subject = ad;
        this.payload = str;
        this.code = code;
    }
}
