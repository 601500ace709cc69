/*
 * Shows the mid-page layout inside a full-window dialog with no title bar. It attaches the layout
 * through the renderer, records the first show time on timed ad info and reports the show event.
 * It then builds and shows the dialog, stores it on the renderer and queues the reveal animation.
 * A runnable left pending on the renderer runs only after the dialog exists, and the renderer is
 * then marked ready.
 */
package sg.bigo.ads.ad.interstitial;

import android.app.AlertDialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import sg.bigo.ads.ad.model.AdData;
import sg.bigo.ads.api.core.AdInfo;
import sg.bigo.ads.api.core.TimedAdInfo;
import sg.bigo.ads.core.report.AdReporter;

final class MidPageDialogRunnable implements Runnable {
    final MidPageRenderer renderer;

    final AdData ad;
    final FrameLayout layout;

    final AdInfo adInfo;

    final Context context;

    public MidPageDialogRunnable(MidPageRenderer midPageRenderer, AdData adData, FrameLayout frameLayout, AdInfo adInfo, Context context) {
        this.renderer = midPageRenderer;
        this.ad = adData;
        this.layout = frameLayout;
        this.adInfo = adInfo;
        this.context = context;
    }

    @Override
    public final void run() {
        this.renderer.dialogShowing = false;
        // The attach result decides cancelability: the dialog can be cancelled only when
        // attachLayout returned false.
        boolean attachLayout = this.renderer.attachLayout(this.layout);
        if (this.adInfo instanceof TimedAdInfo) {
            // The show time is set only once; a nonzero shownTime from an earlier show is kept.
            if (this.renderer.shownTime == 0) {
                this.renderer.shownTime = SystemClock.elapsedRealtime();
                ((TimedAdInfo) this.adInfo).setShowTime(this.renderer.shownTime);
            }
        }
        AdReporter.reportMidPageEvent(this.adInfo, "1", MidPageRenderer.RenderStats.stageOf(this.renderer.stage, this.renderer.fullscreen), this.renderer.extra);
        Context context = this.context;
        AlertDialog create = new AlertDialog.Builder(context).setCancelable(!attachLayout).setOnCancelListener(new P2Closure22x1(this)).create();
        create.requestWindowFeature(1);
        create.show();
        Window window = create.getWindow();
        // Padding is removed, the window is centered (17 is Gravity.CENTER) and its size is set to
        // -1 (MATCH_PARENT) in both directions, so the layout fills the window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(17);
        window.setContentView(this.layout);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.height = -1;
        window.setAttributes(attributes);
        this.renderer.dialog = create;
        // Keep the layout hidden until the dialog has laid it out, then animate it in
        this.layout.setVisibility(4);
        this.layout.post(new MidPageDialogFadeRunnable(this));
        Runnable runnable = this.renderer.pendingRunnable;
        if (runnable != null) {
            // The pending runnable is cleared after it runs, so it runs only once.
            runnable.run();
            this.renderer.pendingRunnable = null;
            this.renderer.ready = true;
        }
    }
}
