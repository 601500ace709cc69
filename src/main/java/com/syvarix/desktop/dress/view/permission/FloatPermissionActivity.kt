/*
 * An activity that shows a guide layout, usually launched over the system's overlay-permission
 * settings page, and closes when its root is tapped. Callers build the launch intent through
 * callingIntent instead of creating the intent themselves.
 */
package com.syvarix.desktop.dress.view.permission

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.databinding.ActivityFloatPermissionBinding

// The guide laid over the system's overlay-permission page: which switch to turn on; a tap closes it.
class FloatPermissionActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityFloatPermissionBinding

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a service or application context start this activity;
         * without it Android refuses startActivity from a non-activity context.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, FloatPermissionActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_float_permission)
        binding.v = this
    }

    override fun onClick(v: View) {
        // Only a tap on the root layout finishes the activity, and the permission page beneath it
        // stays open.
        if (v == binding.clRoot) finish()
    }
}
