/*
 * Captures a context, ad data and ad info so that a call to the renderer's static startRender can
 * be posted and run later. Running it does nothing else.
 */
package sg.bigo.ads.ad.interstitial;

import android.content.Context;

import sg.bigo.ads.ad.model.AdData;
import sg.bigo.ads.api.core.AdInfo;

final class MidPageRenderRunnable implements Runnable {

    final MidPageRenderer renderer;

    final Context context;

    final AdData ad;

    final AdInfo adInfo;

    public MidPageRenderRunnable(MidPageRenderer midPageRenderer, Context context, AdData adData, AdInfo adInfo) {
        this.renderer = midPageRenderer;
        this.context = context;
        this.ad = adData;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        MidPageRenderer.startRender(this.renderer, this.context, this.ad, this.adInfo);
    }
}
