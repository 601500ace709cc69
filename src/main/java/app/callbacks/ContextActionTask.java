package app.callbacks;

import android.content.Context;

import com.inmobi.media.ie;
import com.vungle.ads.internal.ConfigManager;

public final class ContextActionTask implements Runnable {
    public final Context context;
    public final int mode;
    public ContextActionTask(Context context, int mode) {
        this.mode = mode; this.context = context;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: ie.d(context); break;
            case 1: ie.b(context); break;
            default: ConfigManager.a(context); break;
        }
    }
}
