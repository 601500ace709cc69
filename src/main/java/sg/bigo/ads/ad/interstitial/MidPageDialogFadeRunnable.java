/*
 * Reveals the dialog's layout once it has been laid out. It makes the layout visible, then zooms
 * it in when the renderer's state kind is 1, and otherwise slides it up from the bottom over 400
 * ms.
 */
package sg.bigo.ads.ad.interstitial;

import sg.bigo.ads.common.utils.Interpolators;

final class MidPageDialogFadeRunnable implements Runnable {

    final MidPageDialogRunnable dialogRunnable;

    public MidPageDialogFadeRunnable(MidPageDialogRunnable midPageDialogRunnable) {
        this.dialogRunnable = midPageDialogRunnable;
    }

    @Override
    public final void run() {
        int i = this.dialogRunnable.renderer.state.kind;
        this.dialogRunnable.layout.setVisibility(0);
        if (i == 1) {
            ViewAnimations.fadeInZoom(this.dialogRunnable.layout);
        } else {
            ViewAnimations.slideInFromBottom(this.dialogRunnable.layout, 400L, new Interpolators.DefaultInterpolator());
        }
    }
}
