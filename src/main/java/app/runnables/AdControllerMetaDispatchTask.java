package app.runnables;

import com.inmobi.ads.AdMetaInfo;

public final class AdControllerMetaDispatchTask implements Runnable {
    public final com.inmobi.ads.controllers.d controller;
    public final AdMetaInfo metaInfo;
    public final int mode;
    public AdControllerMetaDispatchTask(com.inmobi.ads.controllers.d controller, AdMetaInfo metaInfo, int mode) {
        this.mode = mode; this.controller = controller; this.metaInfo = metaInfo;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: com.inmobi.ads.controllers.d.y(controller, metaInfo); break;
            default: com.inmobi.ads.controllers.d.A(controller, metaInfo); break;
        }
    }
}
