/*
 * Acts as a pass-through screen for launches from notifications and similar sources. It cancels
 * the notification whose id it was given and logs a click event named after the source, with the
 * action as a parameter. It then opens SplashActivity with the same action, source and pet act id,
 * and finishes itself. callingIntent stores these values under "from", "action", "id" and
 * "pet_act_id".
 */
package com.syvarix.desktop.dress.view.transfer

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.base.BaseViewModel
import com.syvarix.desktop.dress.base.BaseVmActivity
import com.syvarix.desktop.dress.data.enums.ActionType
import com.syvarix.desktop.dress.data.enums.FromType
import com.syvarix.desktop.dress.databinding.ActivityMidLogBinding
import com.syvarix.desktop.dress.ext.action
import com.syvarix.desktop.dress.ext.from
import com.syvarix.desktop.dress.ext.logD
import com.syvarix.desktop.dress.ext.notificationId
import com.syvarix.desktop.dress.ext.petActId
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.view.splash.SplashActivity

class MidLogActivity : BaseVmActivity<ActivityMidLogBinding, BaseViewModel>(R.layout.activity_mid_log) {
    override fun init() {
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId(intent))
        val splashIntent = SplashActivity.callingIntent(this, action(intent), from(intent), petActId(intent))
        upload(from(intent).logClickName, bundleOf("type" to action(intent).logParams))
        logD("MidLogActivity action:${action(intent)} from:${from(intent)} id :${notificationId(intent)} petactid:${petActId(intent)}")
        // NEW_TASK together with CLEAR_TOP means that if a SplashActivity is already in the task,
        // the activities above it are cleared rather than stacked.
        splashIntent.flags =  Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(splashIntent)
        // Finishing right away keeps this screen out of the back stack.
        finish()
    }



    companion object {
        fun callingIntent(
            context: Context,
            actionType: ActionType,
            fromType: FromType,
            notifyId: Int = -1,
            actId:Int = -1
        ): Intent {
            return Intent(context, MidLogActivity::class.java).putExtra("from", fromType.type)
                .putExtra("action", actionType.type)
                .putExtra("id", notifyId)
                .putExtra("pet_act_id", actId)
        }

    }
}
