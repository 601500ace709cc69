/*
 * Guides the user to grant the draw-over-other-apps permission through FloatPermissionDialog and
 * reacts to the result. When the dialog is activated without the permission, startPermissionPage
 * opens the system overlay settings, posts FloatPermissionLauncher, and starts startBackTick.
 * startBackTick polls isHavePermission every 500 ms in the activity's lifecycleScope. The shared
 * mTimerJob holds that poll, so each new call cancels the earlier one.
 */
package com.syvarix.desktop.dress.utils

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.ad.InterAd
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.spine.SpineOutHelper
import com.syvarix.desktop.dress.utils.persistence.Preference
import com.syvarix.desktop.dress.view.main.MainActivity
import com.syvarix.desktop.dress.view.main.permission.FloatPermissionDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object WindowPermissionUtils {
    private var mTimerJob: Job? = null
    fun startBackTick(activity: AppCompatActivity, onChange: () -> Unit) {
        mTimerJob?.cancel()
        mTimerJob = activity.lifecycleScope.launch {
            // The loop has no timeout. It ends only when the permission is granted or when the
            // lifecycleScope is cancelled along with the activity.
            while (!isHavePermission()) {
                delay(500)
            }
            "authorize_success".upload()
            // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to
            // start MainActivity from it.
            appContext.startActivity(MainActivity.callingIntent(appContext).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
            onChange()
            Toast.makeText(activity, R.string.display_activation_successful, Toast.LENGTH_LONG).show()
        }
    }

    fun isCanShow(): Boolean {
        // Reads the stored out_switch flag, with false passed as the default.
        val outSwitch by Preference("out_switch", false)
        return outSwitch && WindowPermissionUtils.isHavePermission()
    }

    fun startPermissionPage(activity: AppCompatActivity, onChange: () -> Unit) {
        val dialog = FloatPermissionDialog(activity)
        dialog.onActive = {
            if (it) {
                SpineOutHelper.changeOutSwitch(true)
                dialog.toast(R.string.display_activation_successful)
                onChange()
            } else {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${appContext.packageName}")
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ActivityUtils.startActivity(activity, intent)
                val handler = Handler(Looper.getMainLooper())
                // Posted 100 ms after the settings intent is started, so FloatPermissionActivity
                // is started after the settings screen.
                handler.postDelayed(FloatPermissionLauncher(activity), 100)
                // The switch is turned on before the permission exists, but isCanShow still
                // returns false until the permission is granted.
                SpineOutHelper.changeOutSwitch(true)
                startBackTick(activity, onChange)
            }
        }
        dialog.onHide = {
            SpineOutHelper.changeOutSwitch(false)
            dialog.toast(R.string.hidden_successfully)
            onChange()
        }
        dialog.onDismiss = {
            InterAd.showAd(activity, "inter_authorize_close") {
                // The dialog is dismissed only inside the callback passed to InterAd.showAd.
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * 判断是否拥有悬浮窗权限
     *
     * @return true 有 false 没有
     */
    fun isHavePermission(): Boolean {
        return Settings.canDrawOverlays(appContext)
    }

}
