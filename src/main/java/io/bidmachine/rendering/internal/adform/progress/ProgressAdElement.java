/*
 * Wraps a ProgressView as an ad element that shows playback progress. It has nothing to fetch, so
 * it reports ready as soon as load() is called. It passes each progress update it receives
 * straight through to the view.
 */
package io.bidmachine.rendering.internal.adform.progress;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.rendering.internal.adform.AdController;
import io.bidmachine.rendering.internal.adform.AdElement;
import io.bidmachine.rendering.internal.event.EventTracker;
import io.bidmachine.rendering.internal.repository.MediaRepository;
import io.bidmachine.rendering.internal.view.ProgressView;
import io.bidmachine.rendering.model.AdElementParams;

public class ProgressAdElement extends AdElement {

    @NonNull
    private final ProgressView progressView;

    public ProgressAdElement(@NonNull Context context,
                             @NonNull MediaRepository mediaRepository,
                             @NonNull AdElementParams params,
                             @NonNull AdController controller,
                             @NonNull EventTracker eventTracker) {
        super(context, mediaRepository, params, controller, eventTracker);
        progressView = new ProgressView(context);
    }

    /**
     * Duration, progress and volume go to the view unchanged, so they arrive in whatever units the
     * caller uses.
     */
    @Override
    public void updateProgress(long duration, long progress, float volume) {
        progressView.setProgress(duration, progress, volume);
    }

    @Override
    public void load() {
        // No media is loaded for this element, so readiness is reported straight away and the
        // controller need not wait on it.
        getController().onReady(this);
    }

    @Override
    @Nullable
    public View getView() {
        return progressView;
    }

}
