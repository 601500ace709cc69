/*
 * Bitmap callback for the first attempt at loading an interstitial ad image. Each outcome is
 * reported to the shared load-state recorder. Success sets the shared loaded flag and passes the
 * bitmap to MultiAdInterstitial.applyBitmap. Failure starts a second load from the ad's network
 * URL, through an ImageLoadCallback that reads this object's fields to report and display its own
 * result.
 */
package sg.bigo.ads.ad.interstitial;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import sg.bigo.ads.api.core.AdInfo;
import sg.bigo.ads.common.image.BitmapCallback;
import sg.bigo.ads.common.image.ImageLoadInfo;
import sg.bigo.ads.common.image.ImageLoader;
import sg.bigo.ads.common.view.AdImageView;

final class ImageLoadListener implements BitmapCallback {

    final MultiAdInterstitial owner;
    final MultiAdInterstitial.LoadStateRecorder loadState;
    /**
     * One-element array shared by reference. Setting element 0 here or in ImageLoadCallback is
     * therefore seen by anyone holding the same array.
     */
    final boolean[] loaded;
    final Context context;
    final AdImageView adImageView;
    final ImageView imageView;
    final String url;
    final AdInfo adInfo;

    public ImageLoadListener(MultiAdInterstitial interstitial, MultiAdInterstitial.LoadStateRecorder loadState, boolean[] loaded, Context context, AdImageView adImageView, ImageView imageView, String url, AdInfo adInfo) {
        owner = interstitial;
        this.loadState = loadState;
        this.loaded = loaded;
        this.context = context;
        this.adImageView = adImageView;
        this.imageView = imageView;
        this.url = url;
        this.adInfo = adInfo;
    }

    @Override
    public final void onFailure(int code, @NonNull String message, String extra) {
        this.loadState.record(1, 0, true);
        // Falls back to loading the image from the network URL
        if (!TextUtils.isEmpty(this.url) && URLUtil.isNetworkUrl(this.url)) {
            ImageLoadCallback callback = new ImageLoadCallback(this);
            owner.imageCallbacks.add(callback);
            // The start is recorded before ImageLoader.load, so this entry comes before whatever
            // result the callback records.
            this.loadState.record(3, 1, true);
            ImageLoader.load(null, this.url, this.adInfo.getLoadOptions(), callback);
        }
    }

    @Override
    public final void onSuccess(@NonNull Bitmap bitmap, @NonNull ImageLoadInfo info) {
        this.loadState.record(1, 2, true);
        this.loaded[0] = true;
        MultiAdInterstitial.applyBitmap(owner, this.context, this.adImageView, this.imageView, bitmap);
    }
}
