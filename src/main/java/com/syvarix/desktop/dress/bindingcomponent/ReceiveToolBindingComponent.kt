/*
 * Binding adapter that shows the tool's resName when isStore is true and the not-enough string
 * otherwise. Both attributes must be bound for it to apply.
 */
package com.syvarix.desktop.dress.bindingcomponent

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.enums.Tool

object ReceiveToolBindingComponent {

    @JvmStatic
    @BindingAdapter(value = ["reToolTitle", "isStore"], requireAll = true)
    fun setReTitle(view: TextView,tool:Tool, isStore: Boolean) {
        if (isStore) {
            view.text = tool.resName
        } else {
            view.setText(R.string.not_enough)
        }
    }
}
