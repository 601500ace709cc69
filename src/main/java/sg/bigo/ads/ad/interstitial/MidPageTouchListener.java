/*
 * Turns touches on the mid-page root into ad clicks. On down it records the raw position, the
 * scroll offsets and the view under the finger, preferring the configured top or bottom strip. On
 * move it flags drags in mode 3. On up it finds the view again and decides by click mode whether
 * the gesture is a click. It then picks the handler and source tag for that view, converts the
 * touch into the root's coordinates and calls the handler. The down position and touched view are
 * stored on the RenderConfig, so they are shared with anything else holding that config.
 */
package sg.bigo.ads.ad.interstitial;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import sg.bigo.ads.ad.model.AdData;
import sg.bigo.ads.api.NativeAdView;
import sg.bigo.ads.common.log.Logger;
import sg.bigo.ads.core.adview.AdClickHandler;

final class MidPageTouchListener implements View.OnTouchListener {

    /**
     * Mode 2 needs the same view on down and up. Mode 3 also forbids moving touchSlop or more. Any
     * other value needs only some view under the finger on up.
     */
    final int clickMode;

    final int touchSlop;

    final int clickSource = 11;

    final View rootView;

    final AdData ad;

    final MidPageRenderer.RenderConfig config;

    int downScrollX;

    int downScrollY;

    /**
     * Reset on each down; set only in mode 3.
     */
    boolean moved;

    /**
     * Maps a raw Y to a strip. Below upAreaHeight it gives the up area. Past viewHeight minus
     * bottomAreaHeight it gives the below area, but only when bottomAreaHeight is positive.
     * Otherwise it gives null. Example: with upAreaHeight 100, viewHeight 1000 and
     * bottomAreaHeight 150, y 50 gives the up area, y 900 the below area and y 500 null.
     */
    private View findAreaView(float f) {
        if (f < ((float) this.config.upAreaHeight)) {
            return this.config.upArea;
        }
        if (this.config.bottomAreaHeight <= 0 || f <= ((float) (this.config.viewHeight - this.config.bottomAreaHeight))) {
            return null;
        }
        return this.config.belowArea;
    }

    public MidPageTouchListener(MidPageRenderer.RenderConfig renderConfig, View view, int i, int i2, AdData adData) {
        this.config = renderConfig;
        this.rootView = view;
        this.clickMode = i;
        this.touchSlop = i2;
        this.ad = adData;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == 0) {
            this.config.downX = motionEvent.getRawX();
            this.config.downY = motionEvent.getRawY();
            this.downScrollX = this.rootView.getScrollX();
            this.downScrollY = this.rootView.getScrollY();
            this.moved = false;
            this.config.touchedArea = findAreaView(this.config.downY);
            if (this.config.touchedArea == null) {
                this.config.touchedArea = MidPageRenderer.RenderConfig.findViewAt(this.config, this.rootView, motionEvent.getRawX(), motionEvent.getRawY());
            }
            // The down is consumed only for a root that does not scroll, so a scroll container
            // still gets the gesture.
            return !this.rootView.isScrollContainer();
        } else if (motionEvent.getActionMasked() == 2) {
            // Moving touchSlop or more on either axis marks the gesture as a drag. Move events are
            // never consumed.
            if (this.clickMode == 3 && (!(((float) Math.abs(motionEvent.getRawX() - this.config.downX)) < ((float) this.touchSlop)) || !(((float) Math.abs(motionEvent.getRawY() - this.config.downY)) < ((float) this.touchSlop)))) {
                this.moved = true;
            }
            return false;
        } else if (motionEvent.getActionMasked() != 1) {
            return false;
        } else {
            float rawX = motionEvent.getRawX();
            float rawY = motionEvent.getRawY();
            View findAreaView = findAreaView(rawY);
            if (findAreaView == null) {
                findAreaView = MidPageRenderer.RenderConfig.findViewAt(this.config, this.rootView, motionEvent.getRawX(), motionEvent.getRawY());
            }
            // Mode 2 needs the same view on down and up; mode 3 also forbids moving beyond the slop
            boolean z = true;
            if (this.clickMode == 2) {
                if (this.config.touchedArea != findAreaView) {
                    z = false;
                }
            } else if (this.clickMode == 3) {
                if (this.config.touchedArea != findAreaView || this.moved || !(((float) Math.abs(rawX - this.config.downX)) < ((float) this.touchSlop)) || !(((float) Math.abs(rawY - this.config.downY)) < ((float) this.touchSlop))) {
                    z = false;
                }
            } else if (findAreaView == null) {
                z = false;
            }
            if (z) {
                AdClickHandler clickHandler;
                int i;
                // A tap in either strip is credited to the root view, with tag 24 for the up strip
                // and 25 for the below strip. When that strip's clicks are disabled, the fallback
                // ad becomes the click target and the block is logged.
                if (findAreaView == this.config.upArea) {
                    findAreaView = this.rootView;
                    clickHandler = this.config.buildClick(this.ad, this.config.upAreaClickable ? this.ad : this.config.fallbackAd);
                    if (!this.config.upAreaClickable) {
                        Logger.log(0, 3, "InterstitialMidPageRenderer", "Forbid click by up area.");
                    }
                    i = 24;
                } else if (findAreaView == this.config.belowArea) {
                    findAreaView = this.rootView;
                    clickHandler = this.config.buildClick(this.ad, this.config.belowAreaClickable ? this.ad : this.config.fallbackAd);
                    if (!this.config.belowAreaClickable) {
                        Logger.log(0, 3, "InterstitialMidPageRenderer", "Forbid click by below area.");
                    }
                    i = 25;
                } else {
                    if (findAreaView != null) {
                        // For other views the handler comes from the config's per-view map. The
                        // view's tag, when it is an Integer, becomes the last handleClick
                        // argument; otherwise 0 is passed.
                        clickHandler = this.config.clickHandlers.get(findAreaView);
                        Object tag = findAreaView.getTag();
                        if (tag instanceof Integer) {
                            i = ((Integer) tag).intValue();
                        } else {
                            i = 0;
                        }
                    } else {
                        clickHandler = null;
                        i = 0;
                    }
                }
                // When no view was found (possible in modes 2 and 3 when down and up both hit
                // nothing), no click is sent. An unmapped view uses the config's default handler.
                if (findAreaView != null) {
                    if (clickHandler == null) {
                        clickHandler = this.config.defaultClickHandler;
                    }
                    int[] iArr = new int[2];
                    View current = view;
                    view.getLocationOnScreen(iArr);
                    View root = this.rootView;
                    int x = (int) motionEvent.getX();
                    int y = (int) motionEvent.getY();
                    // The down position is moved from screen coordinates into the touched view's
                    // own coordinates, the same space as getX and getY.
                    int downX = ((int) this.config.downX) - iArr[0];
                    int downY = ((int) this.config.downY) - iArr[1];
                    int i2 = this.clickSource;
                    // Translate the touch coordinates up the hierarchy until the root or the ad view is reached
                    for (int i3 = 0; current.getParent() instanceof ViewGroup; i3++) {
                        // Each step adds the view's left and top, moving the point into its
                        // parent's space. Stopping at the root leaves the values in the root's
                        // coordinates. Example: local x 5 in a view at left 20, inside a root
                        // child at left 30, becomes 55. At most 100 steps are taken.
                        if (i3 >= 100 || current == root || (current instanceof NativeAdView)) {
                            break;
                        }
                        x += current.getLeft();
                        downX += current.getLeft();
                        y += current.getTop();
                        downY += current.getTop();
                        current = (View) current.getParent();
                    }
                    if (clickHandler != null) {
                        clickHandler.handleClick(x, y, downX, downY, i2, i);
                    }
                }
            }
            // The up is consumed only when it stayed within touchSlop of the down on both axes,
            // whether or not a click was sent.
            if (((float) Math.abs(rawX - this.config.downX)) < ((float) this.touchSlop) && ((float) Math.abs(rawY - this.config.downY)) < ((float) this.touchSlop)) {
                return true;
            }
            return false;
        }
    }
}
