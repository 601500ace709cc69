/*
 * Wraps the start of FloatPermissionActivity in a Runnable, so a Handler can post it and run it
 * later.
 */
package com.syvarix.desktop.dress.utils

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.syvarix.desktop.dress.view.permission.FloatPermissionActivity

class FloatPermissionLauncher(val activity: AppCompatActivity) : Runnable {
    override fun run() {
        ActivityUtils.startActivity(FloatPermissionActivity.callingIntent(activity))
    }
}
