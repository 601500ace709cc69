/*
 * Routes MediaPlayer error reports to one of two owner types, picked by the construction code, and
 * returns that owner's answer; a false result makes MediaPlayer go on to call its completion
 * listener.
 */
package ads;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.q0;
import com.inmobi.media.v9;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int type;
    public final Object target;

    public MediaErrorListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        int i = this.type;
        Object obj = this.target;
        // The what and extra codes pass through unchanged.
        switch (i) {
            case 0:
                return q0.b((q0) obj, mediaPlayer, what, extra);
            default:
                return v9.a((v9) obj, mediaPlayer, what, extra);
        }
    }
}
