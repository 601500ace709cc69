/*
 * Lets one MediaPlayer completion listener class serve two player owners, casting the stored
 * target to the type its code names and forwarding the finished player.
 */
package ads;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.q0;
import com.inmobi.media.v9;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int type;
    public final Object target;

    public MediaCompletionListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.type;
        Object obj = this.target;
        // Code 0 needs a q0 target; any other code needs a v9 target.
        switch (i) {
            case 0:
                q0.a((q0) obj, mediaPlayer);
                return;
            default:
                v9.a((v9) obj, mediaPlayer);
                return;
        }
    }
}
