package app.callbacks;

import com.inmobi.media.a9;

import java.lang.ref.WeakReference;

public final class WeakRefActionTask implements Runnable {
    public final WeakReference reference;
    public final int mode;
    public WeakRefActionTask(int mode, WeakReference reference) {
        this.mode = mode; this.reference = reference;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: a9.b(reference); break;
            default: a9.a(reference); break;
        }
    }
}
