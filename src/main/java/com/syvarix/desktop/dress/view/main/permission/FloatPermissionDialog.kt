/*
 * Shows a non-full-screen dialog for the floating-window permission: on init it fills the layout
 * with permission and visibility state from WindowPermissionUtils and logs a view event through
 * upload. A switch and an activate button report the user's choice through the optional onActive
 * and onHide callbacks, and the switch also passes its new state to SpineOutHelper. The close icon
 * only calls onDismiss.
 */
package com.syvarix.desktop.dress.view.main.permission

import android.content.Context
import android.os.Bundle
import android.view.View

import com.syvarix.desktop.dress.base.BaseDialog
import com.syvarix.desktop.dress.databinding.DialogPermissionFloatBinding
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.spine.SpineOutHelper
import com.syvarix.desktop.dress.utils.WindowPermissionUtils

class FloatPermissionDialog(context: Context) :
    BaseDialog<DialogPermissionFloatBinding>(context) {

    var onDismiss: (() -> Unit)? = null

    var onHide: (() -> Unit)? = null

    var onActive: ((Boolean) -> Unit)? = null

    override fun getViewDataBinding(): DialogPermissionFloatBinding {
        return DialogPermissionFloatBinding.inflate(layoutInflater)
    }

    override fun isFullScreen(): Boolean = false

    override fun init(savedInstanceState: Bundle?) {
        binding.v = this
        binding.includePermission.v = this
        binding.apply {
            isHavePermission = WindowPermissionUtils.isHavePermission()
            includePermissionHave.isShow = WindowPermissionUtils.isCanShow()
            "authorize_pop_view".upload()
            // Registered after isShow is set, so the listener only reacts to changes that come
            // after setup.
            includePermissionHave.switchShow.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    onActive?.invoke(WindowPermissionUtils.isHavePermission())
                } else {
                    "hidepet_click".upload()
                    onHide?.invoke()
                }
                // Runs for both switch states, after the matching callback.
                SpineOutHelper.changeOutSwitch(isChecked)
            }
        }
    }

    override fun onClick(v: View) {
        if (v == binding.ivClose) {
            // The dialog does not dismiss itself here; closing is left to whoever handles
            // onDismiss.
            onDismiss?.invoke()
        } else if (v == binding.includePermission.btnActive) {
            // Dismisses before the callbacks run, so they act with the dialog already closing;
            // isCanShow then decides between hiding and activating.
            dismiss()
            if (WindowPermissionUtils.isCanShow()) {
                "hidepet_click".upload()
                onHide?.invoke()
            } else {
                "authorize_pop_click".upload()
                onActive?.invoke(WindowPermissionUtils.isHavePermission())
            }
        }
    }
}
