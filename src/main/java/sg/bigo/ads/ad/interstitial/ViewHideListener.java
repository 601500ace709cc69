/*
 * Animation listener that hides the view it was built with through ViewUtils.hide once the
 * animation ends; it keeps no other state.
 */
package sg.bigo.ads.ad.interstitial;

import android.view.View;
import android.view.animation.Animation;

import sg.bigo.ads.common.utils.AnimationHelper;
import sg.bigo.ads.common.utils.ViewUtils;

final class ViewHideListener extends AnimationHelper.SimpleAnimationListener {

    private final View view;

    public ViewHideListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ViewUtils.hide(view);
    }
}
