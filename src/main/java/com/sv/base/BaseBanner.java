/*
 * Banner adapter contract: it loads for a scene with an optional force flag, reports the load
 * result to BannerLoadListener, then shows and is destroyed.
 */
package com.sv.base;

import android.content.Context;

public interface BaseBanner extends BaseAd {
    void load(Context context, String scene, Boolean isForce, BannerLoadListener listener);

    void show();

    void destroy();

    interface BannerLoadListener {
        void back(boolean isLoaded);
    }
}
