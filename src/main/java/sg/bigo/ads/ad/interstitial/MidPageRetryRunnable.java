/*
 * Captures everything renderInternal needs, including the target layout, so rendering into that
 * layout can run later as a posted task. Each run calls renderInternal again with the same
 * arguments.
 */
package sg.bigo.ads.ad.interstitial;

import android.content.Context;
import android.widget.FrameLayout;

import sg.bigo.ads.ad.model.AdData;
import sg.bigo.ads.api.core.AdInfo;

final class MidPageRetryRunnable implements Runnable {

    final MidPageRenderer renderer;

    final Context context;

    final AdData ad;

    final AdInfo adInfo;

    final FrameLayout layout;

    public MidPageRetryRunnable(MidPageRenderer midPageRenderer, Context context, AdData adData, AdInfo adInfo, FrameLayout frameLayout) {
        this.renderer = midPageRenderer;
        this.context = context;
        this.ad = adData;
        this.adInfo = adInfo;
        this.layout = frameLayout;
    }

    @Override
    public final void run() {
        this.renderer.renderInternal(this.context, this.ad, this.adInfo, this.layout);
    }
}
