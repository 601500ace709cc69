/*
 * Wraps a VideoPlayer as an ad element. load checks the source, creates the player on the UI
 * thread and asks the media repository for the video; the resulting Uri is then set on the player
 * and prepared. Public control calls are each posted to the UI thread as a VideoActionRunnable
 * carrying an action code. Player callbacks come back through VideoPlayerListener, which forwards
 * each event to the optional VideoMeasurer and the event tracker and reports readiness, display
 * and errors to the AdController. The player field is the shared state, and most methods that
 * touch it check it for null first.
 */
package io.bidmachine.rendering.internal.adform.video;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import io.bidmachine.rendering.internal.UiTask;
import io.bidmachine.rendering.internal.Logger2;
import io.bidmachine.rendering.internal.adform.AdController;
import io.bidmachine.rendering.internal.adform.AdElement;
import io.bidmachine.rendering.internal.adform.video.player.VideoPlayer;
import io.bidmachine.rendering.internal.adform.video.player.VideoPlayerCallback;
import io.bidmachine.rendering.internal.adform.video.player.VideoPlayerFactory;
import io.bidmachine.rendering.internal.event.EventTracker;
import io.bidmachine.rendering.internal.repository.MediaRepository;
import io.bidmachine.rendering.internal.repository.RepositoryCallback;
import io.bidmachine.rendering.measurer.VideoMeasurer;
import io.bidmachine.rendering.model.AdElementParams;
import io.bidmachine.rendering.model.Error;
import io.bidmachine.rendering.utils.UiUtils;
import io.bidmachine.rendering.utils.Volume;

import java.util.concurrent.atomic.AtomicBoolean;

public class VideoAdElement extends AdElement {

    /**
     * Optional; each use is null-guarded, so the element runs the same without measurement.
     */
    @Nullable
    private final VideoMeasurer measurer;
    /**
     * Stays null until createPlayer runs on the UI thread, and becomes null again after
     * releasePlayer.
     */
    @Nullable
    @VisibleForTesting
    VideoPlayer player;

    public VideoAdElement(@NonNull Context context,
                          @NonNull MediaRepository repository,
                          @NonNull AdElementParams params,
                          @NonNull AdController controller,
                          @NonNull EventTracker eventTracker,
                          @Nullable VideoMeasurer measurer) {
        super(context, repository, params, controller, eventTracker);
        this.measurer = measurer;
    }

    @Override
    public void load() {
        String source = getParams().getSource();
        // A null or empty source ends loading at once with onLoadFailed, and no player is created.
        if (TextUtils.isEmpty(source)) {
            reportError(new Error("Source is null or empty"));
            return;
        }

        // Player creation is queued on the UI thread while the repository load starts right away.
        // onSuccess also posts to the UI thread, so prepareSource runs on the same thread as
        // createPlayer.
        UiUtils.onUiThread((UiTask) () -> createPlayer());
        getMediaRepository()
                .loadVideo(getContext(), source, new UriLoadCallback());
    }

    /**
     * Calls resume on the player, not prepare; without a player it does nothing.
     */
    void prepareMedia() {
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void play() {
        // Like pause, stop, resume, handleMidpoint and finish, this only posts a
        // VideoActionRunnable to the UI thread; its action code selects the work done there.
        UiUtils.onUiThread(new VideoActionRunnable(this, 0));
    }

    void startPlayback() {
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void pause() {
        UiUtils.onUiThread(new VideoActionRunnable(this, 1));
    }

    void pausePlayback() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    @Nullable
    public View getView() {
        return player != null ? player.getView() : null;
    }

    @Override
    public void stop() {
        UiUtils.onUiThread(new VideoActionRunnable(this, 5));
    }

    void stopPlayback() {
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void resume() {
        UiUtils.onUiThread(new VideoActionRunnable(this, 6));
    }

    @Override
    public void start() {
        // Has no behaviour of its own and is the same as calling resume.
        resume();
    }

    @Override
    public void handleMidpoint() {
        UiUtils.onUiThread(new VideoActionRunnable(this, 4));
    }

    /**
     * Forwards to the player's handleMidpoint; without a player it does nothing.
     */
    void ejectPlayer() {
        if (player != null) {
            player.handleMidpoint();
        }
    }

    @Override
    public void click() {
        // The base click handling runs first, then the measurer is told of the click.
        super.click();
        if (measurer != null) {
            measurer.onClicked();
        }
    }

    @Override
    public void attach(@NonNull ViewGroup container) {
        // Only tells the measurer about the container; this method does not add the view itself.
        UiUtils.onUiThread((UiTask) () -> notifyViewAdded(container));
    }

    @Override
    public void destroy() {
        // With a measurer, the teardown runnable goes to measurer.destroy instead of being posted
        // directly; without one, finish posts it to the UI thread.
        if (measurer != null) {
            measurer.destroy(new VideoActionRunnable(this, 3));
        } else {
            finish();
        }
    }

    private void createPlayer() {
        try {
            // The "player" custom param is passed to the factory to choose the implementation. Any
            // Throwable raised here is logged and reported as a load failure.
            player = VideoPlayerFactory.create(getContext(), getParams().getCustomParam("player"));
            player.setCallback(new VideoPlayerListener());

            if (measurer != null) {
                // The measurer receives the view as soon as it exists, before any source has been
                // set.
                measurer.onViewCreated(player.getView());
            }
        } catch (Throwable e) {
            Logger2.log(e);
            reportError(Error.create(e));
        }
    }

    void releasePlayer() {
        if (player != null) {
            player.release();
            // Clearing the field turns later control calls into no-ops and makes getView return
            // null.
            player = null;
        }
    }

    private void notifyViewAdded(ViewGroup container) {
        if (measurer != null && player != null) {
            measurer.onViewAddedToContainer(player.getView(), container);
        }
    }

    private void reportFailure(@NonNull Error error) {
        // Used for errors during playback: the controller gets onError, unlike reportError, which
        // calls onLoadFailed. Both notify the measurer first.
        if (measurer != null) {
            measurer.onError(error);
        }
        getController().onError(this, error);
    }

    private void reportError(@NonNull Error error) {
        if (measurer != null) {
            measurer.onError(error);
        }
        getController().onLoadFailed(this, error);
    }

    @VisibleForTesting
    public void finish() {
        UiUtils.onUiThread(new VideoActionRunnable(this, 2));
    }

    @VisibleForTesting
    public class UriLoadCallback implements RepositoryCallback<Uri> {

        /**
         * setSource must come before prepare. If there is no player, for example because creation
         * failed, the loaded Uri is not used.
         */
        private void prepareSource(Uri source) {
            try {
                if (player != null) {
                    player.setSource(source);
                    player.prepare();
                }
            } catch (Throwable e) {
                Logger2.log(e);
                reportError(Error.create(e));
            }
        }

        @Override
        public void onSuccess(@NonNull Uri result) {
            UiUtils.onUiThread(() -> prepareSource(result));
        }

        @Override
        public void onError(@NonNull Error error) {
            // Called on whatever thread the repository uses; it is not posted to the UI thread.
            reportError(error);
        }
    }

    @VisibleForTesting
    public class VideoPlayerListener implements VideoPlayerCallback {

        // Ensures completion is reported only once
        @NonNull
        private final AtomicBoolean completed = new AtomicBoolean(false);

        @Override
        public void onReady(@NonNull VideoPlayer player) {
            if (measurer != null) {
                measurer.onViewReady(player.getView());
            }
            // The measurer is told before the controller, so it sees the view ready first.
            getController().onReady(VideoAdElement.this);
        }

        @Override
        public void onPrepareError(@NonNull VideoPlayer player, @NonNull Error error) {
            reportError(error);
        }

        @Override
        public void onPlayerError(@NonNull VideoPlayer player, @NonNull Error error) {
            // A playback error is also treated as completion. The completed flag then keeps a
            // later real completion from being tracked a second time.
            reportFailure(error);
            onCompleted(player);
        }

        @Override
        public void onProgress(@NonNull VideoPlayer player, long currentTime) {
            // The player's duration is passed along with each current time.
            getEventTracker().trackProgress(player.getDuration(), currentTime);
        }

        @Override
        public void onStarted(@NonNull VideoPlayer player) {
            if (measurer != null) {
                measurer.onMediaStarted(player.getDuration(), player.getVolume());
            }
            getEventTracker().trackStart();
        }

        @Override
        public void onPaused(@NonNull VideoPlayer player) {
            if (measurer != null) {
                measurer.onMediaPaused();
            }
            getEventTracker().trackPause();
        }

        @Override
        public void onResumed(@NonNull VideoPlayer player) {
            // Nothing guards this call, so every resume callback repeats onShown on the measurer
            // and the controller.
            notifyShown();
            if (measurer != null) {
                measurer.onMediaResumed();
            }
            getEventTracker().trackResume();
        }

        @Override
        public void onCompleted(@NonNull VideoPlayer player) {
            // The first caller flips false to true and goes on. Any later call, such as a
            // completion after an error, fails the compare and returns.
            if (!completed.compareAndSet(false, true)) {
                return;
            }

            if (measurer != null) {
                measurer.onMediaCompleted();
            }
            getEventTracker().trackComplete();
        }

        @Override
        public void onSkipped(@NonNull VideoPlayer player) {
            if (measurer != null) {
                measurer.onMediaSkipped();
            }
            getEventTracker().trackSkip();
        }

        @Override
        public void onVolumeChanged(@NonNull VideoPlayer player, @Volume float volume) {
            if (measurer != null) {
                measurer.onMediaVolumeChanged(volume);
            }
        }

        @Override
        public void onPlayStateChanged(@NonNull VideoPlayer player, boolean isPlaying) {
            EventTracker eventTracker = getEventTracker();
            // true maps to trackPlaying and false to trackNotPlaying, and the measurer is not
            // told.
            if (isPlaying) {
                eventTracker.trackPlaying();
            } else {
                eventTracker.trackNotPlaying();
            }
        }

        @Override
        public void onFirstQuartile(@NonNull VideoPlayer player) {
            if (measurer != null) {
                measurer.onMediaFirstQuartile();
            }
            getEventTracker().trackFirstQuartile();
        }

        @Override
        public void onMidpoint(@NonNull VideoPlayer player) {
            if (measurer != null) {
                measurer.onMediaMidpoint();
            }
            getEventTracker().trackMidpoint();
        }

        @Override
        public void onThirdQuartile(@NonNull VideoPlayer player) {
            if (measurer != null) {
                measurer.onMediaThirdQuartile();
            }
            getEventTracker().trackThirdQuartile();
        }

        @VisibleForTesting
        public void notifyShown() {
            // Reached only from onResumed in this class, and from tests because it is public.
            if (measurer != null) {
                measurer.onShown();
            }
            getController().onShown(VideoAdElement.this);
        }

    }

}
