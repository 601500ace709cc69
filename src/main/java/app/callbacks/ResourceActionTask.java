package app.callbacks;

import com.inmobi.media.rb;

public final class ResourceActionTask implements Runnable {
    public final rb target;
    public final int mode;
    public ResourceActionTask(rb target, int mode) {
        this.mode = mode; this.target = target;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: rb.b(target); break;
            default: rb.c(target); break;
        }
    }
}
