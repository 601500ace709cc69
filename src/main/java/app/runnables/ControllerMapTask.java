package app.runnables;

import java.util.Map;

public final class ControllerMapTask implements Runnable {
    public final com.inmobi.ads.controllers.e controller;
    public final Map map;
    public final int mode;
    public ControllerMapTask(com.inmobi.ads.controllers.e controller, Map map, int mode) {
        this.mode = mode; this.controller = controller; this.map = map;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: com.inmobi.ads.controllers.e.r(controller, map); break;
            default: com.inmobi.ads.controllers.e.q(controller, map); break;
        }
    }
}
