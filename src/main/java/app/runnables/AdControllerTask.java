package app.runnables;

import com.inmobi.media.ub;

public final class AdControllerTask implements Runnable {
    public final com.inmobi.ads.controllers.a_2 controller;
    public final ub payload;
    public final int mode;
    public AdControllerTask(com.inmobi.ads.controllers.a_2 controller, ub payload, int mode) {
        this.mode = mode; this.controller = controller; this.payload = payload;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: com.inmobi.ads.controllers.a_2.c(controller, payload); break;
            default: com.inmobi.ads.controllers.a_2.b(controller, payload); break;
        }
    }
}
