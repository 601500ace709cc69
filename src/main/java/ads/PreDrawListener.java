/*
 * Serves three pre-draw owners with one ViewTreeObserver listener, forwarding to the static hook
 * the type code picks and returning its result; a false result cancels the current drawing pass.
 */
package ads;

import android.view.ViewTreeObserver;

import com.chartboost.sdk.impl.ld;
import com.inmobi.media.p3;
import com.vungle.ads.internal.ImpressionTracker;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int type;
    public final Object target;

    public PreDrawListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onPreDraw() {
        int i = this.type;
        Object obj = this.target;
        // 0 needs an ld target, 1 a p3, and anything else an ImpressionTracker.
        switch (i) {
            case 0:
                return ld.f((ld) obj);
            case 1:
                return p3.a((p3) obj);
            default:
                return ImpressionTracker.a((ImpressionTracker) obj);
        }
    }
}
