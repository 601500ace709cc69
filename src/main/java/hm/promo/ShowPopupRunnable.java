/*
 * A Runnable that captures the popup's banner URL, target URL, closability and size when it is
 * built, and passes them to one PopupDialog.show call when run. All fields are final, so it can be
 * built on one thread and run on another.
 */
package hm.promo;

import android.content.Context;

/**
 * Shows the popup on the UI thread with what the promo server sent.
 */
public class ShowPopupRunnable implements Runnable {
    private final Context context;
    private final String bannerUrl;
    private final String targetUrl;
    private final boolean canClose;
    private final int width;
    private final int height;

    public ShowPopupRunnable(Context context, String bannerUrl, String targetUrl, boolean canClose, int width, int height) {
        this.context = context;
        this.bannerUrl = bannerUrl;
        this.targetUrl = targetUrl;
        this.canClose = canClose;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        // Runs wherever the runnable is run; the runnable does not post itself to any thread.
        PopupDialog.show(context, bannerUrl, targetUrl, canClose, width, height);
    }
}
