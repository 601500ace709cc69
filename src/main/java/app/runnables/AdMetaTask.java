package app.runnables;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.b;

public final class AdMetaTask implements Runnable {
    public final b controller;
    public final AdMetaInfo metaInfo;
    public final int mode;
    public AdMetaTask(b controller, AdMetaInfo metaInfo, int mode) {
        this.mode = mode; this.controller = controller; this.metaInfo = metaInfo;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: b.a(controller, metaInfo); break;
            default: b.b(controller, metaInfo); break;
        }
    }
}
