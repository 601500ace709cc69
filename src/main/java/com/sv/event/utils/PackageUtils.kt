/*
 * Tests the running app's debuggable flag, the same check as com.sv.utils.PackageUtils but
 * internal to this module.
 */
package com.sv.event.utils

import android.content.Context
import android.content.pm.ApplicationInfo

internal object PackageUtils {
    fun isDebug(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
