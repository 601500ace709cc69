package app.callbacks;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.e0;

public final class ViewKeyEventTask implements Runnable {
    public final KeyEvent.Callback callback;
    public final boolean flag;
    public final com.inmobi.media.f0 target;
    public final e0 config;
    public final long time;
    public final int mode;
    public ViewKeyEventTask(com.inmobi.media.f0 target, KeyEvent.Callback callback, long time, boolean flag, e0 config, int mode) {
        this.mode = mode; this.target = target; this.callback = callback; this.time = time; this.flag = flag; this.config = config;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: com.inmobi.media.f0.a(target, (Activity) callback, time, flag, config); break;
            default: com.inmobi.media.f0.a(target, (View) callback, time, flag, config); break;
        }
    }
}
