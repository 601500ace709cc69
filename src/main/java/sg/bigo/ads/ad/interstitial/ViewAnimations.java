/*
 * Static helpers that build and start view animations for interstitial ad screens: fades, zooms,
 * slides, a repeating rotate-and-burst effect, an endless pulse and an integer value animator.
 * Most use the view-animation framework with fillAfter, so the end state stays drawn. The view's
 * real properties change only where a listener sets visibility or alpha. Interpolators come from
 * AnimationHelper.getInterpolator by numeric type.
 */
package sg.bigo.ads.ad.interstitial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sg.bigo.ads.common.utils.AnimationHelper;

public final class ViewAnimations {

    /**
     * Animates an integer linearly from fromValue to toValue, passing each frame's value to
     * valueCallback and calling endCallback at the end. For example, 0 to 100 over 500 ms reports
     * rising values that end at 100. Returns the started animator, or null when duration is 0.
     */
    public static ValueAnimator animateInt(int fromValue, int toValue, long duration, final ValueCallback<Integer> valueCallback, final ValueCallback<Void> endCallback) {
        // A zero duration skips animation. The final value and the end callback are delivered at
        // once, on the caller's thread, and there is no animator to return.
        if (duration == 0) {
            valueCallback.onReceiveValue(Integer.valueOf(toValue));
            endCallback.onReceiveValue(null);
            return null;
        }
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{fromValue, toValue});
        ofInt.setInterpolator(new LinearInterpolator());
        ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                Object animatedValue = valueAnimator.getAnimatedValue();
                // Skips frames whose value is not an Integer, and skips all frames when no value
                // callback was given.
                if ((animatedValue instanceof Integer) && valueCallback != null) {
                    valueCallback.onReceiveValue((Integer) animatedValue);
                }
            }
        });
        ofInt.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                if (endCallback != null) {
                    endCallback.onReceiveValue(null);
                }
            }
        });
        // A negative duration keeps the animator's default duration
        if (duration >= 0) {
            ofInt.setDuration(duration);
        }
        ofInt.start();
        return ofInt;
    }

    /**
     * Fades the view in over 200 ms, and fillAfter holds full opacity. Visibility is not changed,
     * so a GONE or INVISIBLE view stays hidden.
     */
    public static void fadeIn(@NonNull View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setInterpolator(AnimationHelper.getInterpolator(2));
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

    /**
     * Fades out over 200 ms, then sets the view GONE with alpha 0 so it stays hidden once the
     * animation's fill is cleared. Showing it again needs both visibility and alpha restored.
     */
    public static void fadeOut(@NonNull final View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setInterpolator(AnimationHelper.getInterpolator(1));
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new AnimationHelper.SimpleAnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                view.setVisibility(8);
                view.setAlpha(0.0f);
            }
        });
        view.startAnimation(alphaAnimation);
    }

    /**
     * Zooms from 10% size to full size about the view's centre while fading in, both over 300 ms.
     * Pivot type 1 is relative to self, at 0.5. No listener or fillAfter is set.
     */
    public static void fadeInZoom(@NonNull View view) {
        AnimationSet animationSet = new AnimationSet(true);
        Interpolator interpolator = AnimationHelper.getInterpolator(2);
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setInterpolator(interpolator);
        animationSet.addAnimation(alphaAnimation);
        Animation scaleAnimation = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(300);
        alphaAnimation.setInterpolator(interpolator);
        animationSet.addAnimation(scaleAnimation);
        view.startAnimation(animationSet);
    }

    /**
     * Slides the view down by its height, then clears the animation so the held offset is dropped,
     * and sets the view GONE.
     */
    public static void slideOutAndHide(@NonNull final View view) {
        slideOut(view, new AnimationHelper.SimpleAnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                view.setVisibility(8);
            }
        });
    }

    /**
     * Moves the view down by its own current height over 200 ms and holds it there. A view not yet
     * laid out has height 0 and does not move. The listener may be null.
     */
    public static void slideOut(@NonNull View view, Animation.AnimationListener animationListener) {
        Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) view.getHeight());
        translateAnimation.setDuration(200);
        translateAnimation.setInterpolator(AnimationHelper.getInterpolator(1));
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(animationListener);
        view.startAnimation(translateAnimation);
    }

    /**
     * Shrinks to 10% about the centre over 300 ms while fading out over 200 ms. The set's end
     * callback fires when the longer scale finishes. Without fillAfter, the view is drawn normally
     * again afterwards unless the listener hides it.
     */
    public static void zoomOutFade(@NonNull View view, @Nullable Animation.AnimationListener animationListener) {
        AnimationSet animationSet = new AnimationSet(true);
        Interpolator interpolator = AnimationHelper.getInterpolator(2);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setInterpolator(interpolator);
        animationSet.addAnimation(alphaAnimation);
        Animation scaleAnimation = new ScaleAnimation(1.0f, 0.1f, 1.0f, 0.1f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(300);
        alphaAnimation.setInterpolator(interpolator);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setAnimationListener(animationListener);
        view.startAnimation(animationSet);
    }

    /**
     * Grows to 150% about the centre while fading out, both over 300 ms. fillAfter keeps the view
     * enlarged and transparent, but it still takes part in layout.
     */
    public static void scaleUpFade(@NonNull View view, @Nullable Animation.AnimationListener animationListener) {
        AnimationSet animationSet = new AnimationSet(true);
        Animation scaleAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setInterpolator(AnimationHelper.getInterpolator(3));
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(animationListener);
        view.startAnimation(animationSet);
    }

    /**
     * Moves the view from startY pixels below its place (above it when negative) back to its place
     * while fading in over 300 ms, then holds.
     */
    public static void slideInFrom(@NonNull View view, float startY) {
        AnimationSet animationSet = new AnimationSet(true);
        Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, startY, 0.0f);
        translateAnimation.setDuration(300);
        translateAnimation.setInterpolator(AnimationHelper.getInterpolator(3));
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setFillAfter(true);
        view.startAnimation(animationSet);
    }

    /**
     * Changes alpha between the given values over 300 ms and holds the to value. A null listener
     * is simply not attached.
     */
    public static void fadeAlpha(@NonNull View view, float from, float to, @Nullable Animation.AnimationListener animationListener) {
        Animation alphaAnimation = new AlphaAnimation(from, to);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        if (animationListener != null) {
            alphaAnimation.setAnimationListener(animationListener);
        }
        view.startAnimation(alphaAnimation);
    }

    /**
     * Slides up from one view-height below the view's position over the given duration and holds
     * the final frame. With height 0 there is no movement.
     */
    public static void slideInFromBottom(@NonNull View view, long duration, Animation.AnimationListener animationListener) {
        Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float) view.getHeight(), 0.0f);
        translateAnimation.setDuration(duration);
        translateAnimation.setInterpolator(AnimationHelper.getInterpolator(2));
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(animationListener);
        view.startAnimation(translateAnimation);
    }

    /**
     * Uses a 560 ms delay before the first wobble.
     */
    public static void playRotateBurst(@NonNull View view, @NonNull View burstView) {
        playRotateBurstWithDelay(view, burstView, 560);
    }

    /**
     * Wobbles the view by 10 degrees about a pivot at 50% width and 60% height, forward in 200 ms
     * and back in 240 ms. The forward rotation keeps its start offset each time it restarts, so
     * with 560 ms each cycle lasts 1000 ms. After every back-rotation, burstView is made visible,
     * scaled fivefold about its centre while fading out over 400 ms, and then set INVISIBLE.
     */
    public static void playRotateBurstWithDelay(@NonNull final View view, @NonNull final View burstView, int startOffsetMs) {
        final Animation rotateAnimation = new RotateAnimation(0.0f, 10.0f, 1, 0.5f, 1, 0.6f);
        rotateAnimation.setDuration(200);
        // A zero or negative offset sets no delay, so the wobble starts at once.
        if (startOffsetMs > 0) {
            rotateAnimation.setStartOffset((long) startOffsetMs);
        }
        rotateAnimation.setFillAfter(true);
        final Animation rotateAnimation2 = new RotateAnimation(10.0f, 0.0f, 1, 0.5f, 1, 0.6f);
        rotateAnimation2.setDuration(240);
        rotateAnimation2.setFillAfter(true);
        // With false, each child keeps its own interpolator instead of sharing one from the set.
        final AnimationSet animationSet = new AnimationSet(false);
        Animation scaleAnimation = new ScaleAnimation(1.0f, 5.0f, 1.0f, 5.0f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(400);
        scaleAnimation.setInterpolator(AnimationHelper.getInterpolator(2));
        scaleAnimation.setFillAfter(true);
        animationSet.addAnimation(scaleAnimation);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(400);
        scaleAnimation.setInterpolator(AnimationHelper.getInterpolator(2));
        alphaAnimation.setFillAfter(true);
        animationSet.addAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new AnimationHelper.SimpleAnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                burstView.setVisibility(4);
            }
        });
        // The two rotations restart each other, so the wobble keeps repeating
        rotateAnimation.setAnimationListener(new AnimationHelper.SimpleAnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                view.startAnimation(rotateAnimation2);
            }
        });
        rotateAnimation2.setAnimationListener(new AnimationHelper.SimpleAnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                view.startAnimation(rotateAnimation);
                burstView.setVisibility(0);
                burstView.startAnimation(animationSet);
            }
        });
        view.startAnimation(rotateAnimation);
    }

    /**
     * With a missing view or parent, the runnable runs right away, synchronously. Otherwise the
     * view is set GONE now, and the runnable, group and view are handed to C2Closure5, which is
     * posted on the view. That work therefore runs on a later pass of the view's message queue,
     * not during this call.
     */
    public static void removeViewThen(View view, ViewGroup viewGroup, Runnable runnable) {
        if (view == null || viewGroup == null) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        view.setVisibility(8);
        view.post(new C2Closure5(runnable, viewGroup, view));
    }

    /**
     * Same as slideInFromBottom with a 200 ms duration.
     */
    public static void slideInFromBottomDefault(@NonNull View view, Animation.AnimationListener animationListener) {
        slideInFromBottom(view, 200, animationListener);
    }

    /**
     * Shrinks to 90% about the centre and back, 200 ms each way. A repeat count of -1 repeats
     * without end, until the view's animation is cleared or replaced.
     */
    public static void pulse(@NonNull View view) {
        Animation scaleAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(200);
        scaleAnimation.setInterpolator(AnimationHelper.getInterpolator(1));
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(scaleAnimation);
    }
}
