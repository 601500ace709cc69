/*
 * Shows a still image inside an ad form. The constructor puts a decoded placeholder bitmap into an
 * ImageView. load() reports readiness to the controller at once, then asks the media repository
 * for the source bitmap. On success, the inner callback swaps that bitmap into the same ImageView.
 */
package io.bidmachine.rendering.internal.adform.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import io.bidmachine.rendering.internal.ImageUtils2;
import io.bidmachine.rendering.internal.adform.AdController;
import io.bidmachine.rendering.internal.adform.AdElement;
import io.bidmachine.rendering.internal.event.EventTracker;
import io.bidmachine.rendering.internal.repository.MediaRepository;
import io.bidmachine.rendering.internal.repository.RepositoryCallback;
import io.bidmachine.rendering.model.AdElementParams;
import io.bidmachine.rendering.model.Error;

public class ImageAdElement extends AdElement {

    @NonNull
    @VisibleForTesting
    final ImageView imageView;

    public ImageAdElement(@NonNull Context context,
                          @NonNull MediaRepository mediaRepository,
                          @NonNull AdElementParams params,
                          @NonNull AdController controller,
                          @NonNull EventTracker eventTracker) {
        super(context, mediaRepository, params, controller, eventTracker);
        imageView = new ImageView(context);
        // A null decode result leaves the ImageView empty until a loaded bitmap arrives.
        Bitmap placeholder = ImageUtils2.decodeBitmap(params.getPlaceholder());
        if (placeholder != null) {
            imageView.setImageBitmap(placeholder);
        }
    }

    @Override
    public void load() {
        // Readiness is reported before the fetch and does not depend on it, so the controller
        // never waits for the image, and an element with no source still counts as ready.
        getController().onReady(this);
        String src = getParams().getSource();
        // A null or empty source means there is nothing to fetch, so the placeholder, if one was
        // decoded, stays on screen.
        if (TextUtils.isEmpty(src)) {
            return;
        }
        getMediaRepository().loadBitmap(getContext(), src, new ImageLoadCallback());
    }

    @Override
    @Nullable
    public View getView() {
        return imageView;
    }

    public class ImageLoadCallback implements RepositoryCallback<Bitmap> {

        private ImageLoadCallback() {
        }

        @Override
        public void onSuccess(@NonNull Bitmap result) {
            // Replaces the placeholder with the fetched bitmap on the view the element already
            // returned from getView().
            imageView.setImageBitmap(result);
        }

        @Override
        public void onError(@NonNull Error error) {
        }

    }

}
