package app.runnables;

import java.lang.ref.WeakReference;

public final class WeakRefTask implements Runnable {
    public final com.inmobi.ads.controllers.a_2 controller;
    public final WeakReference reference;
    public final int mode;
    public WeakRefTask(com.inmobi.ads.controllers.a_2 controller, WeakReference reference, int mode) {
        this.mode = mode; this.controller = controller; this.reference = reference;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: com.inmobi.ads.controllers.a_2$k.a(controller, reference); break;
            default: com.inmobi.ads.controllers.a_2$k.b(controller, reference); break;
        }
    }
}
