package app.touch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class ActivityTouchListener implements View.OnTouchListener {
    public final InMobiAdActivity activity;
    public final int mode;
    public ActivityTouchListener(InMobiAdActivity activity, int mode) {
        this.mode = mode; this.activity = activity;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0: return InMobiAdActivity.a(activity, view, event);
            case 1: return InMobiAdActivity.b(activity, view, event);
            case 2: return InMobiAdActivity.c(activity, view, event);
            default: return InMobiAdActivity.d(activity, view, event);
        }
    }
}
