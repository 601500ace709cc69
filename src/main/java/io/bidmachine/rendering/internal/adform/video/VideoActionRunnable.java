/*
 * Defers one playback action on a VideoAdElement as a UI task. The action id chosen at
 * construction picks which owner method onRun calls.
 */
package io.bidmachine.rendering.internal.adform.video;

import io.bidmachine.rendering.internal.UiTask;

public final class VideoActionRunnable implements UiTask {
    public final int actionId;
    public final VideoAdElement owner;

    /**
     * The id is stored as given; ids 0 through 5 each map to one fixed action.
     */
    public VideoActionRunnable(VideoAdElement videoAdElement, int i) {
        this.actionId = i;
        this.owner = videoAdElement;
    }

    @Override
    public final void onRun() {
        switch (this.actionId) {
            case 0:
                this.owner.startPlayback();
                return;
            case 1:
                this.owner.pausePlayback();
                return;
            case 2:
                this.owner.releasePlayer();
                return;
            case 3:
                this.owner.finish();
                return;
            case 4:
                this.owner.ejectPlayer();
                return;
            case 5:
                this.owner.stopPlayback();
                return;
            // Any id outside 0 to 5, for example 6 or -1, falls through to prepareMedia.
            default:
                this.owner.prepareMedia();
                return;
        }
    }
}
