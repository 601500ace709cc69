package app.runnables;

public final class AdControllerSwitchTask implements Runnable {
    public final com.inmobi.ads.controllers.a_2 controller;
    public final int mode;
    public AdControllerSwitchTask(com.inmobi.ads.controllers.a_2 controller, int mode) {
        this.mode = mode; this.controller = controller;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: com.inmobi.ads.controllers.a_2.d(controller); break;
            case 1: com.inmobi.ads.controllers.a_2$f.a(controller); break;
            default: com.inmobi.ads.controllers.a_2$f.b(controller); break;
        }
    }
}
