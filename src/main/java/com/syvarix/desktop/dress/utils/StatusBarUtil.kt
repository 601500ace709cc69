/*
 * Adjusts the activity window's status bar. It draws content beneath a transparent bar, switches
 * the icon colour by flipping one flag bit, and reads the bar's height.
 */
package com.syvarix.desktop.dress.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * 状态栏：透明、深色图标、高度
 */
object StatusBarUtil {
    fun setTranslucentStatus(activity: Activity) {
        activity.window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Assigns the flags rather than ORing them, which wipes earlier flags such as the
            // light status bar, so call setStatusBarDarkTheme after this.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            statusBarColor = Color.TRANSPARENT
        }
    }

    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = if (dark) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // ANDing with the inverted flag clears only that bit and keeps all the others.
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Returns 0 when the system dimension cannot be found.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
