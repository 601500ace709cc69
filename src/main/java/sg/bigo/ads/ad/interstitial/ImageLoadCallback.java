/*
 * Bitmap callback for the network-URL load that ImageLoadListener starts after its first load
 * fails. It reports the outcome to the shared load-state recorder and, on success, marks the image
 * loaded and shows it.
 */
package sg.bigo.ads.ad.interstitial;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import sg.bigo.ads.common.image.BitmapCallback;
import sg.bigo.ads.common.image.ImageLoadInfo;

final class ImageLoadCallback implements BitmapCallback {

    private final ImageLoadListener outer;

    public ImageLoadCallback(ImageLoadListener listener) {
        outer = listener;
    }

    @Override
    public final void onFailure(int code, @NonNull String message, String extra) {
        // Only records the failure, under the same first code 3 that was used when this load
        // started. Nothing is shown and the loaded flag is not set.
        outer.loadState.record(3, 0, true);
    }

    @Override
    public final void onSuccess(@NonNull Bitmap bitmap, @NonNull ImageLoadInfo info) {
        outer.loadState.record(3, 2, true);
        outer.loaded[0] = true;
        MultiAdInterstitial.applyBitmap(outer.owner, outer.context, outer.adImageView, outer.imageView, bitmap);
    }
}
