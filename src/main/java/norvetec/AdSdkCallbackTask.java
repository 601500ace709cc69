/*
 * Runnable that postpones one of two static calls, chosen by the selector given at construction,
 * until it is run, and casts the stored target to the type that call expects.
 */
package norvetec;

import android.app.Activity;

import com.sv.event.utils.ActivityLifecycleTracker;
import com.sv.iap.IAPHelper;

public final class AdSdkCallbackTask implements Runnable {
    public final int selector;
    
    public final Object target;

    public AdSdkCallbackTask(Object object, int selector) {
        this.selector = selector;
        this.target = object;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        Object target = this.target;

        // Selector 0 casts target to Activity and 1 casts it to an IAPListener. Any other value
        // matches no case, so run does nothing. A target of the wrong type for its selector throws
        // ClassCastException.
        switch (selector) {
            case 0:
                ActivityLifecycleTracker
                        .trackResumedActivity((Activity) target);
                return;
            case 1:
                IAPHelper.connectAndQuery((IAPHelper.IAPListener) target);
                return;
        }
    }
}
