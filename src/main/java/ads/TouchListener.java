/*
 * Serves two touch owners with one View.OnTouchListener, forwarding the view and event to the
 * handler the type code picks and returning its consumed flag.
 */
package ads;

import android.view.MotionEvent;
import android.view.View;

import com.chartboost.sdk.impl.x1;
import com.chartboost.sdk.impl.ya;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;

public final class TouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public TouchListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.type;
        Object obj = this.target;
        // Code 0 needs a ya target, which goes to x1.a; any other code needs an MRAIDAdWidget.
        switch (i) {
            case 0:
                return x1.a((ya) obj, view, motionEvent);
            default:
                return MRAIDAdWidget.a((MRAIDAdWidget) obj, view, motionEvent);
        }
    }
}
