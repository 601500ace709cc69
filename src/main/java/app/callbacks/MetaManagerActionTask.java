package app.callbacks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.q9;

public final class MetaManagerActionTask implements Runnable {
    public final q9 target;
    public final AdMetaInfo metaInfo;
    public final int mode;
    public MetaManagerActionTask(q9 target, AdMetaInfo metaInfo, int mode) {
        this.mode = mode; this.target = target; this.metaInfo = metaInfo;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: q9.y(target, metaInfo); break;
            default: q9.B(target, metaInfo); break;
        }
    }
}
