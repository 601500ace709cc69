/*
 * Sends a dress-item click to the fragment's onMainClick when MainActivity hosts it, and otherwise
 * runs the caller's fallback.
 */
package com.syvarix.desktop.dress.ext

import androidx.databinding.ViewDataBinding
import com.syvarix.desktop.dress.data.entity.DressTranModel
import com.syvarix.desktop.dress.view.dress.BaseDressClickFragment
import com.syvarix.desktop.dress.view.main.MainActivity

inline fun <B : ViewDataBinding> BaseDressClickFragment<B>.setSkipClick(dressTranModel: DressTranModel, dressCallback: () -> Unit) {
    if (activity is MainActivity) {
        // A null onMainClick drops the click, and the fallback does not run in that case.
        onMainClick?.invoke(dressTranModel)
    } else {
        dressCallback()
    }
}
