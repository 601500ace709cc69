/*
 * Packs a creative action's path, start type, action and show time into a Bundle and logs it as a
 * "spAction" event. showTime goes through String.valueOf, so null becomes "null".
 */
package com.sv.utils;

import android.os.Bundle;

/**
 * 广告素材动作上报
 */
public class AdMobObject {
    public static void logCreative(String path, String startType, String spaction, Object showTime) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putString("start_type", startType);
        bundle.putString("spaction", spaction);
        bundle.putString("show_time", String.valueOf(showTime));
        AdSdkEventUtils.log("spAction", bundle);
    }
}
