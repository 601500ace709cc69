/*
 * Adapts a fullscreen show callback to the manager's close handling, fixing at construction which
 * static AdFullscreenManager close path each close event takes.
 */
package com.sv.manager;

import com.sv.base.BaseFullScreen;

public final class FullScreenCallbackRouter implements BaseFullScreen.FullScreenShowCallBack {
    public final int route;
    public final AdFullscreenManager.FullScreenManagerShowCallBack callback;

    public FullScreenCallbackRouter(AdFullscreenManager.FullScreenManagerShowCallBack cb, int route) {
        this.route = route;
        this.callback = cb;
    }

    @Override
    public final void close(boolean isInterval) {
        // Route 0 uses closeCallbackDirect; every other route value goes to closeCallback.
        switch (route) {
            case 0:
                AdFullscreenManager.closeCallbackDirect(callback, isInterval);
                break;
            default:
                AdFullscreenManager.closeCallback(callback, isInterval);
                break;
        }
    }
}
