package com.sv.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * True when the running app's ApplicationInfo has FLAG_DEBUGGABLE set.
 */
public class PackageUtils {
    public static boolean isDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
