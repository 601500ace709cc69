package app.runnables;

public final class ControllerActionTask implements Runnable {
    public final com.inmobi.ads.controllers.e controller;
    public final int mode;
    public ControllerActionTask(com.inmobi.ads.controllers.e controller, int mode) {
        this.mode = mode; this.controller = controller;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: com.inmobi.ads.controllers.e.t(controller); break;
            case 1: com.inmobi.ads.controllers.e.s(controller); break;
            default: com.inmobi.ads.controllers.e.n(controller); break;
        }
    }
}
