/*
 * Runnable that adds a slide-gesture hint to the owning interstitial's ad container. It inflates
 * the gesture layout into the container, stores the gesture view it finds on the owner, and
 * registers that view and its container for clicks. It then plays an entry animation whose
 * follow-up steps are chained through listener objects, and posts a delayed task on the gesture
 * view.
 */
package sg.bigo.ads.ad.interstitial;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import sg.bigo.ads.R;
import sg.bigo.ads.common.utils.ViewFactory;

final class SlideGestureRunnable implements Runnable {

    private final SlideGestureInterstitial.GestureTrigger outer;

    public SlideGestureRunnable(SlideGestureInterstitial.GestureTrigger trigger) {
        outer = trigger;
    }

    @Override
    public final void run() {
        // Nothing is inflated when the owner has no ad container.
        if (outer.owner.adContainer != null) {
            Context context = outer.owner.adContainer.getContext();
            int i = R.layout.bigo_ad_view_slide_gesture;
            ViewGroup viewGroup = outer.owner.adContainer;
            // The attach flag is true here because viewGroup was checked non-null above, so the
            // layout is added to the container.
            ViewFactory.inflate(context, i, viewGroup, viewGroup != null);
            View gestureContainer = outer.owner.adContainer.findViewById(R.id.slide_gesture_contain);
            outer.owner.slideGestureView = outer.owner.adContainer.findViewById(R.id.slide_gesture);
            // If the layout has no gesture view, nothing is registered, animated or scheduled, and
            // the owner's field is left null.
            if (outer.owner.slideGestureView == null) {
                return;
            }
            outer.owner.slideGestureView.setTag(Integer.valueOf(16));
            outer.owner.getClickHelper().registerClickViews(outer.owner.adContainer, gestureContainer, outer.owner.getClickInfo(), 8, 0, new View[]{outer.owner.slideGestureView});
            outer.owner.onGestureViewAdded();
            final View view = outer.owner.slideGestureView;
            // The entry animation raises the view 160 pixels into place while it fades in, both
            // over 300 ms. alphaAnimation2 is a separate 200 ms fade-out with a 200 ms start
            // offset, handed to the set's listener.
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(300);
            AlphaAnimation alphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation2.setDuration(200);
            alphaAnimation2.setStartOffset(200);
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 160.0f, 0.0f);
            translateAnimation.setDuration(300);
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(translateAnimation);
            animationSet.addAnimation(alphaAnimation);
            animationSet.setAnimationListener(new C2Closure7(view, alphaAnimation2));
            alphaAnimation2.setAnimationListener(new C2Closure8(animationSet, view));
            view.startAnimation(animationSet);
            // Scheduled on the gesture view 5000 ms after the entry animation starts.
            outer.owner.slideGestureView.postDelayed(new A2Closure4x1x1(this), 5000);
        }
    }
}
