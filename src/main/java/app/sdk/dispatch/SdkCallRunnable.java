/*
 * Packages a context and two strings into a Runnable, so that a static call can be posted to an
 * executor or handler and run later, with id choosing one of four static targets.
 */
package app.sdk.dispatch;

import android.content.Context;

import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.ogury.cm.WebViewGateway$saveParsedConfig$1;

public final class SdkCallRunnable implements Runnable {

    // Selects which call run() performs
    public final int id;
    public final Context context;
    public final String first;
    public final String second;

    /**
     * The two constructors differ only in parameter order; both fill the same fields, and first
     * and second keep their roles whichever one is used.
     */
    public SdkCallRunnable(Context context, String first, String second, int id) {
        this.id = id;
        this.context = context;
        this.first = first;
        this.second = second;
    }

    public SdkCallRunnable(String first, Context context, String second, int id) {
        this.id = id;
        this.first = first;
        this.context = context;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.id;
        Context context = this.context;
        String second = this.second;
        String first = this.first;
        // Every branch passes (context, first, second). Ids 0 to 2 pick a target and any other id
        // runs WebViewGateway$saveParsedConfig$1.a, so new SdkCallRunnable("x", ctx, "y", 7).run()
        // calls it with (ctx, "x", "y").
        switch (id) {
            case 0:
                OnDeviceProcessingManager.a(context, first, second);
                return;
            case 1:
                FetchedAppGateKeepersManager.b(context, first, second);
                return;
            case 2:
                FetchedAppSettingsManager.a(context, first, second);
                return;
            default:
                WebViewGateway$saveParsedConfig$1.a(context, first, second);
                return;
        }
    }
}
