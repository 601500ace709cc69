/*
 * Defers an interstitial callback: when run, the captured callback and interstitial go to one of
 * three static methods on t7, selected by the type code from the constructor.
 */
package ads;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.t7;

public final class InterstitialCallbackRunnable implements Runnable {
    public final int type;
    public final InterstitialCallback callback;
    public final Interstitial interstitial;

    public InterstitialCallbackRunnable(InterstitialCallback interstitialCallback, Interstitial interstitial, int i) {
        this.type = i;
        this.callback = interstitialCallback;
        this.interstitial = interstitial;
    }

    @Override
    public final void run() {
        int i = this.type;
        Interstitial interstitial = this.interstitial;
        InterstitialCallback interstitialCallback = this.callback;
        // 0 maps to b, 1 to c and every other code to a; the callback is always passed first, then
        // the interstitial.
        switch (i) {
            case 0:
                t7.b(interstitialCallback, interstitial);
                return;
            case 1:
                t7.c(interstitialCallback, interstitial);
                return;
            default:
                t7.a(interstitialCallback, interstitial);
                return;
        }
    }
}
