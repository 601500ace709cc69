package app.callbacks;

import com.inmobi.media.q9;

public final class ManagerActionTask implements Runnable {
    public final q9 target;
    public final int mode;
    public ManagerActionTask(q9 target, int mode) {
        this.mode = mode; this.target = target;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: q9.z(target); break;
            case 1: q9.C(target); break;
            default: q9.D(target); break;
        }
    }
}
