package app.runnables;

import com.inmobi.ads.AdMetaInfo;

public final class AdControllerMetaTask implements Runnable {
    public final com.inmobi.ads.controllers.c controller;
    public final AdMetaInfo metaInfo;
    public final int mode;
    public AdControllerMetaTask(com.inmobi.ads.controllers.c controller, AdMetaInfo metaInfo, int mode) {
        this.mode = mode; this.controller = controller; this.metaInfo = metaInfo;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: com.inmobi.ads.controllers.c.y(controller, metaInfo); break;
            default: com.inmobi.ads.controllers.c.z(controller, metaInfo); break;
        }
    }
}
