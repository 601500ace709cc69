/*
 * Routes MediaPlayer info events to one of two owner types by the construction code, passing the
 * player, what and extra through and returning the owner's handled flag.
 */
package ads;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.q0;
import com.inmobi.media.v9;

public final class MediaInfoListener implements MediaPlayer.OnInfoListener {
    public final int type;
    public final Object target;

    public MediaInfoListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        int i = this.type;
        Object obj = this.target;
        // Code 0 casts the target to q0; all other codes cast it to v9.
        switch (i) {
            case 0:
                return q0.a((q0) obj, mediaPlayer, what, extra);
            default:
                return v9.b((v9) obj, mediaPlayer, what, extra);
        }
    }
}
