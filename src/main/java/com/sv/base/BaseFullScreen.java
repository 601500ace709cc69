/*
 * Full-screen adapter contract. load reports through FullScreenLoadCallBack, which also receives
 * creative action reports. show takes a scene and force flag and reports the close through
 * FullScreenShowCallBack.
 */
package com.sv.base;

import android.app.Activity;

/**
 * 全屏广告（插屏、开屏、激励、激励插屏）
 */
public interface BaseFullScreen extends BaseAd {
    void load(Activity activity, FullScreenLoadCallBack callBack);

    void show(Activity activity, String scene, Boolean isForce, FullScreenShowCallBack callBack);

    interface FullScreenLoadCallBack {
        void loaded(boolean isLoaded);

        /**
         * These are the same four values that AdMobObject.logCreative packs into a "spAction"
         * event.
         */
        void spAction(String path, String startType, String spaction, Object showTime);
    }

    interface FullScreenShowCallBack {
        /** @param isClose 激励类广告为是否获得奖励 */
        void close(boolean isClose);
    }

    interface OnShowDialogCallBack {
        void onShow();
    }
}
