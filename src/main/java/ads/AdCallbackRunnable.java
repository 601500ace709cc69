/*
 * Defers delivery of an ad callback: the ad, callback, text and helper object are captured at
 * construction and handed, in that order, to one of two static methods when the runnable runs.
 */
package ads;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.impl.d;

public final class AdCallbackRunnable implements Runnable {
    public final int type;
    public final Ad ad;
    public final AdCallback adCallback;
    public final String text;
    public final d impl;

    public AdCallbackRunnable(Ad ad, AdCallback adCallback, String str, d impl, int i) {
        this.type = i;
        this.ad = ad;
        this.adCallback = adCallback;
        this.text = str;
        this.impl = impl;
    }

    @Override
    public final void run() {
        int i = this.type;
        AdCallback adCallback = this.adCallback;
        Ad ad = this.ad;
        d impl = this.impl;
        String str = this.text;
        // Type 0 goes to d.b and every other value to d.a; both receive the same four captured
        // values.
        switch (i) {
            case 0:
                d.b(ad, adCallback, str, impl);
                return;
            default:
                d.a(ad, adCallback, str, impl);
                return;
        }
    }
}
