/*
 * Shows the mid-page either by rendering it or by attaching a prepared layout. When the renderer
 * has no pending attach, it renders into the layout and records that layout as current. Otherwise
 * it swaps the layout into the renderer's container, clears the pending flag, records the first
 * show time on timed ad info and reports the show event.
 */
package sg.bigo.ads.ad.interstitial;

import android.content.Context;
import android.os.SystemClock;
import android.widget.FrameLayout;

import sg.bigo.ads.ad.model.AdData;
import sg.bigo.ads.api.core.AdInfo;
import sg.bigo.ads.api.core.TimedAdInfo;
import sg.bigo.ads.core.report.AdReporter;

final class MidPageShowRunnable implements Runnable {

    final MidPageRenderer renderer;

    final Context context;

    final AdData ad;

    final AdInfo adInfo;

    final FrameLayout layout;

    final int mode;

    final boolean fullscreen;

    public MidPageShowRunnable(MidPageRenderer midPageRenderer, Context context, AdData adData, AdInfo adInfo, FrameLayout frameLayout, int i, boolean z) {
        this.renderer = midPageRenderer;
        this.context = context;
        this.ad = adData;
        this.adInfo = adInfo;
        this.layout = frameLayout;
        this.mode = i;
        this.fullscreen = z;
    }

    @Override
    public final void run() {
        if (!this.renderer.pendingAttach) {
            this.renderer.renderInternal(this.context, this.ad, this.adInfo, this.layout);
            this.renderer.currentLayout = this.layout;
            return;
        }
        FrameLayout container = this.renderer.container;
        // With no container the layout is not shown, yet the flag is still cleared and the show is
        // still reported.
        if (container != null) {
            container.removeAllViews();
            this.renderer.attachLayout(this.layout);
            // The layout is added with -1 (MATCH_PARENT) in both directions so it fills the
            // container.
            container.addView(this.layout, new FrameLayout.LayoutParams(-1, -1));
        }
        // The container, not the layout, becomes current here, unlike in the render branch above.
        this.renderer.currentLayout = container;
        this.renderer.pendingAttach = false;
        if ((this.adInfo instanceof TimedAdInfo) && this.renderer.shownTime == 0) {
            MidPageRenderer midPageRenderer = this.renderer;
            midPageRenderer.shownTime = SystemClock.elapsedRealtime();
            ((TimedAdInfo) this.adInfo).setShowTime(this.renderer.shownTime);
        }
        AdReporter.reportMidPageEvent(this.adInfo, "1", MidPageRenderer.RenderStats.stageOf(this.renderer.stage, this.renderer.fullscreen), this.renderer.extra);
    }
}
