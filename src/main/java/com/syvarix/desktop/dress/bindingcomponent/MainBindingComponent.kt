/*
 * Binding adapter that colors a LinearProgressIndicator green when the bound flag is true and red
 * when it is false.
 */
package com.syvarix.desktop.dress.bindingcomponent

import androidx.databinding.BindingAdapter
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.syvarix.desktop.dress.R

object MainBindingComponent {

    @JvmStatic
    @BindingAdapter("progressIsRed")
    fun setProgressDrawable(view: LinearProgressIndicator, isOverLine: Boolean) {
        val colorRes = if (isOverLine) R.color.green_61e59b else R.color.red_ec0951
        view.setIndicatorColor(
            view.resources.getColor(
                colorRes,
                null
            )
        )
    }

}
