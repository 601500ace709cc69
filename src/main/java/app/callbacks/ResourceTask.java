package app.callbacks;

import com.inmobi.media.u6;

public final class ResourceTask implements Runnable {
    public final u6 target;
    public final int mode;
    public ResourceTask(u6 target, int mode) {
        this.mode = mode; this.target = target;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: u6.b(target); break;
            case 1: u6.c(target); break;
            default: u6.a(target); break;
        }
    }
}
