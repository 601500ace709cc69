package app.callbacks;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.s8;
import com.inmobi.media.t0;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final s8.a_2 holder;
    public final int mode;
    public AnimationUpdateListener(s8.a_2 holder, View view, int mode) {
        this.mode = mode; this.holder = holder; this.view = view;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (mode) {
            case 0: t0.b(holder, view, animator); break;
            default: t0.a(holder, view, animator); break;
        }
    }
}
