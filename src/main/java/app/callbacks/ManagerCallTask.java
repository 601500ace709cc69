package app.callbacks;

import com.inmobi.media.v9;

public final class ManagerCallTask implements Runnable {
    public final v9 target;
    public final int mode;
    public ManagerCallTask(v9 target, int mode) {
        this.mode = mode; this.target = target;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: v9.a(target); break;
            default: v9.b(target); break;
        }
    }
}
