package app.runnables;

import com.inmobi.ads.InMobiAdRequestStatus;

public final class ControllerStatusTask implements Runnable {
    public final com.inmobi.ads.controllers.e controller;
    public final InMobiAdRequestStatus status;
    public final int mode;
    public ControllerStatusTask(com.inmobi.ads.controllers.e controller, InMobiAdRequestStatus status, int mode) {
        this.mode = mode; this.controller = controller; this.status = status;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: com.inmobi.ads.controllers.e.j(controller, status); break;
            default: com.inmobi.ads.controllers.e.p(controller, status); break;
        }
    }
}
