package app.callbacks;

import com.inmobi.media.i8;

public final class ResourceCallTask implements Runnable {
    public final i8 target;
    public final int mode;
    public ResourceCallTask(i8 target, int mode) {
        this.mode = mode; this.target = target;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: i8.d(target); break;
            case 1: i8.b(target); break;
            case 2: i8.a(target); break;
            default: i8.e(target); break;
        }
    }
}
