/*
 * Tracks the mid-page WebView load so the renderer learns of a single outcome. The first of page
 * finished, resource error or render process gone sets handled, and later events no longer touch
 * state or stats. Finishing moves the renderer to state 1 and reports the web stage load time.
 * Errors and a lost render process go to the renderer's failure path with code 1 and report the
 * error. Every URL navigation is kept out of the WebView.
 */
package sg.bigo.ads.ad.interstitial;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import sg.bigo.ads.ad.model.AdData;
import sg.bigo.ads.api.core.AdInfo;
import sg.bigo.ads.common.log.Logger;
import sg.bigo.ads.core.report.AdReporter;
import sg.bigo.ads.core.web.BaseWebViewClient;

final class MidPageWebViewClient extends BaseWebViewClient {

    final MidPageRenderer renderer;

    /**
     * Once true, later finish and error callbacks change nothing, which keeps one outcome per
     * load.
     */
    boolean handled = false;

    final Context context;

    final AdData ad;

    final AdInfo adInfo;

    final boolean fullscreen;

    public MidPageWebViewClient(MidPageRenderer midPageRenderer, Context context, AdData adData, AdInfo adInfo, boolean z) {
        super();
        this.renderer = midPageRenderer;
        this.context = context;
        this.ad = adData;
        this.adInfo = adInfo;
        this.fullscreen = z;
    }

    @Override
    public final void handleRenderProcessGone(RenderProcessGoneDetail renderProcessGoneDetail) {
        // This error report is sent on every call, before the handled check.
        AdReporter.reportError(3002, 10105, "[MidPage] The render process was gone.");
        if (!this.handled) {
            this.handled = true;
            MidPageRenderer.handleFailure(this.renderer, this.context, this.ad, this.adInfo, 1);
            this.renderer.stats.reportError(this.adInfo, this.fullscreen, -1, "onRenderProcessGone");
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Returning true stops the WebView from loading any navigated URL itself.
        return true;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        Logger.log(0, 3, "InterstitialMidPageRenderer", "onPageFinished  ".concat(String.valueOf(str)));
        if (!this.handled) {
            this.handled = true;
            this.renderer.updateState(1, this.fullscreen);
            MidPageRenderer.RenderStats renderStats = this.renderer.stats;
            // Report the web stage load time once, only when a start time was recorded
            if (!renderStats.reported && renderStats.startTime > 0L) {
                renderStats.reported = true;
                // The duration is elapsed realtime since startTime: a start at 10000 ms and a
                // finish at 10450 ms reports 450.
                long duration = SystemClock.elapsedRealtime() - renderStats.startTime;
                AdReporter.reportStage(this.adInfo, MidPageRenderer.RenderStats.stageOf(1, this.fullscreen), 3, null, duration, false, 0, null);
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        Logger.log(0, 3, "InterstitialMidPageRenderer", "onPageStarted ".concat(String.valueOf(str)));
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        Logger.log(0, 3, "InterstitialMidPageRenderer", "onReceivedError");
        if (!this.handled) {
            this.handled = true;
            MidPageRenderer.handleFailure(this.renderer, this.context, this.ad, this.adInfo, 1);
            MidPageRenderer.RenderStats renderStats = this.renderer.stats;
            AdInfo adInfo = this.adInfo;
            boolean z = this.fullscreen;
            // A null error is still reported, with code -1 and the callback name as the message.
            if (webResourceError == null) {
                renderStats.reportError(adInfo, z, -1, "onReceivedError");
                return;
            }
            CharSequence description = webResourceError.getDescription();
            int errorCode = webResourceError.getErrorCode();
            if (description == null) {
                // A missing description becomes the text null, so the toString call below cannot
                // fail.
                description = "null";
            }
            renderStats.reportError(adInfo, z, errorCode, description.toString());
        }
    }
}
