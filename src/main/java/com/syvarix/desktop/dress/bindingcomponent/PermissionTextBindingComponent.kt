/*
 * Binding adapter that sets a TextView to one of two floating-dialog title strings, chosen by
 * whether the bound flag says the content can be shown.
 */
package com.syvarix.desktop.dress.bindingcomponent

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.syvarix.desktop.dress.R

object PermissionTextBindingComponent {

    @JvmStatic
    @BindingAdapter("permissionText")
    fun setPermissionText(textView: TextView, isCanShow: Boolean) {
        textView.setText(
            if (isCanShow) {
                R.string.float_dialog_title
            } else {
                R.string.float_dialog_title_2
            }
        )
    }
}
