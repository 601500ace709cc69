package app.runnables;

public final class AdControllerDispatchTask implements Runnable {
    public final com.inmobi.ads.controllers.d controller;
    public final int mode;
    public AdControllerDispatchTask(com.inmobi.ads.controllers.d controller, int mode) {
        this.mode = mode; this.controller = controller;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: com.inmobi.ads.controllers.d.z(controller); break;
            case 1: com.inmobi.ads.controllers.d.B(controller); break;
            default: com.inmobi.ads.controllers.d.C(controller); break;
        }
    }
}
