/*
 * Reports the outcome of a mid-page image load to the renderer's stats. Success is reported with
 * the ad info and URL, and failure with the loader's error code and message. The bitmap itself is
 * not used, and both reports pass kind 4 and -1.
 */
package sg.bigo.ads.ad.interstitial;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import sg.bigo.ads.api.core.AdInfo;
import sg.bigo.ads.common.image.ImageLoadInfo;
import sg.bigo.ads.common.image.ImageLoadListener;

final class MidPageImageCallback implements ImageLoadListener {

    final MidPageRenderer renderer;

    final AdInfo adInfo;

    final String imageUrl;

    public MidPageImageCallback(MidPageRenderer midPageRenderer, AdInfo adInfo, String str) {
        this.renderer = midPageRenderer;
        this.adInfo = adInfo;
        this.imageUrl = str;
    }

    @Override
    public final void onLoaded(@NonNull Bitmap bitmap, @NonNull ImageLoadInfo loadInfo) {
        this.renderer.stats.reportSuccess(this.adInfo, 4, this.imageUrl, -1);
    }

    @Override
    public final void onLoadFailed(int i, @NonNull String str, String str2) {
        this.renderer.stats.reportError(this.adInfo, 4, this.imageUrl, -1, i, str);
    }
}
