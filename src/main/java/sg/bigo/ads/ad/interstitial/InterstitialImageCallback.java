/*
 * Handles the result of loading the mid-page image. On success it shows the bitmap, wires click
 * areas on the image and the root layout, moves the renderer to state 3 and reports success. On
 * failure it hands off to the renderer's failure path and reports the loader's code and message.
 * Sizing is posted to the container so it reads the container's size after layout.
 */
package sg.bigo.ads.ad.interstitial;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import sg.bigo.ads.ad.model.AdData;
import sg.bigo.ads.api.core.AdInfo;
import sg.bigo.ads.common.image.ImageLoadInfo;
import sg.bigo.ads.common.image.ImageLoadListener;

final class InterstitialImageCallback implements ImageLoadListener {

    final MidPageRenderer renderer;

    final FrameLayout imageContainer;

    final ImageView imageView;

    final FrameLayout rootLayout;

    final AdData ad;

    final Context context;

    final AdInfo adInfo;

    final String imageUrl;

    public InterstitialImageCallback(MidPageRenderer midPageRenderer, FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2, AdData adData, Context context, AdInfo adInfo, String str) {
        this.renderer = midPageRenderer;
        this.imageContainer = frameLayout;
        this.imageView = imageView;
        this.rootLayout = frameLayout2;
        this.ad = adData;
        this.context = context;
        this.adInfo = adInfo;
        this.imageUrl = str;
    }

    @Override
    public final void onLoaded(@NonNull Bitmap bitmap, @NonNull ImageLoadInfo loadInfo) {
        // The bitmap size is read here so the posted runnable can compare it with the container's
        // laid-out size.
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        this.imageContainer.post(new Runnable() {

            @Override
            public final void run() {
                int width = InterstitialImageCallback.this.imageContainer.getWidth();
                int height = InterstitialImageCallback.this.imageContainer.getHeight();
                ViewGroup.LayoutParams layoutParams = InterstitialImageCallback.this.imageView.getLayoutParams();
                // A zero size on either side would break the ratio math, so the view falls back to
                // -1 (MATCH_PARENT) in both directions.
                if (width > 0 && height > 0 && imageWidth > 0 && imageHeight > 0) {
                    // Fit the image inside the container while keeping its aspect ratio
                    if ((imageWidth * 1.0f) / imageHeight > (width * 1.0f) / height) {
                        // The image is wider than the container, so width is the limit: a 1000x500
                        // image in a 600x600 container gets 600x300.
                        layoutParams.width = width;
                        layoutParams.height = (width * imageHeight) / imageWidth;
                    } else {
                        // Otherwise height is the limit: a 500x1000 image in a 600x600 container
                        // gets 300x600.
                        layoutParams.width = (imageWidth * height) / imageHeight;
                        layoutParams.height = height;
                    }
                    InterstitialImageCallback.this.imageView.requestLayout();
                } else {
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                }
            }
        });
        this.imageView.setImageBitmap(bitmap);
        // When the config forbids image clicks, the fallback ad replaces the real ad as the click
        // target. The root layout follows titleClickable in the same way.
        MidPageRenderer.setupClickArea(this.renderer, this.rootLayout, this.imageView, 5, this.ad, this.renderer.config.imageClickable ? this.ad : this.renderer.config.fallbackAd);
        MidPageRenderer.setupClickArea(this.renderer, this.rootLayout, this.rootLayout, 18, this.ad, this.renderer.config.titleClickable ? this.ad : this.renderer.config.fallbackAd);
        this.renderer.updateState(3, false);
        this.renderer.stats.reportSuccess(this.adInfo, 3, this.imageUrl, 100);
    }

    @Override
    public final void onLoadFailed(int i, @NonNull String str, String str2) {
        MidPageRenderer.handleFailure(this.renderer, this.context, this.ad, this.adInfo, 2);
        this.renderer.stats.reportError(this.adInfo, 3, this.imageUrl, 100, i, str);
    }
}
