/*
 * Forwards a system back gesture to one of three ad activity classes, picked by the type code
 * fixed at construction, by casting the stored activity to that class.
 */
package activity;

import android.app.Activity;
import android.window.OnBackInvokedCallback;

import com.chartboost.sdk.view.CBImpressionActivity;
import com.inmobi.ads.rendering.InMobiAdActivity;

import io.bidmachine.rendering.ad.fullscreen.FullScreenActivity;

public final class BackInvokedListener implements OnBackInvokedCallback {
    public final int type;
    public final Activity activity;

    public BackInvokedListener(Activity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onBackInvoked() {
        // Code 0 needs a CBImpressionActivity and code 1 an InMobiAdActivity; every other value is
        // treated as a FullScreenActivity, so a mismatched activity throws ClassCastException
        // here.
        switch (this.type) {
            case 0:
                ((CBImpressionActivity) this.activity).g();
                return;
            case 1:
                InMobiAdActivity.a((InMobiAdActivity) this.activity);
                return;
            default:
                FullScreenActivity.a((FullScreenActivity) this.activity);
                return;
        }
    }
}
