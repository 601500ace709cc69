package app.callbacks;

import com.inmobi.media.i8;
import com.inmobi.media.x6;

import java.util.Map;

public final class MapActionTask implements Runnable {
    public final Map map;
    public final String key;
    public final int mode;
    public MapActionTask(int mode, String key, Map map) {
        this.mode = mode; this.map = map; this.key = key;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: i8.a(map, key); break;
            default: x6.a(map, key); break;
        }
    }
}
