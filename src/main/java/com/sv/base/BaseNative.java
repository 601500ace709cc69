/*
 * Native adapter contract. load reports through NativeLoadListener. show takes a map of layout
 * ids, a scene, a remote flag and a container, and tells NativeListener whether the ad was
 * displayed.
 */
package com.sv.base;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

public interface BaseNative extends BaseAd {
    void load(Context context, NativeLoadListener listener);

    void show(Map<Integer, Integer> layoutIds, String scene, Boolean isRemote, FrameLayout container, NativeListener listener);

    void destroyAd();

    interface NativeLoadListener {
        void loaded(boolean isLoaded);
    }

    interface NativeListener {
        void onDisplayed(boolean isDisplayed);
    }
}
