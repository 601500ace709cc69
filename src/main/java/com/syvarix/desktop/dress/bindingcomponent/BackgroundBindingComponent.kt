/*
 * Data binding adapters that set a view's background tint or background color from a color
 * resource id or a color string. Resource ids are resolved through the application context. The
 * two string adapters discard parse failures, so a bad or null string leaves the view unchanged.
 */
package com.syvarix.desktop.dress.bindingcomponent

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ColorUtils
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.ext.logD

object BackgroundBindingComponent {

    @JvmStatic
    @BindingAdapter("backgroundTint")
    fun setBackgroundTint(view: View, res: Int) {
        view.backgroundTintList = ContextCompat.getColorStateList(appContext, res)
    }

    @JvmStatic
    @BindingAdapter("backgroundTintColorString")
    fun setBackgroundTintColorString(view: View, colorString: String?) {
        logD("setBackgroundTintColorString" + colorString)
        // Color.parseColor throws on an unrecognized value such as "#12345"; runCatching drops the
        // exception and the previous tint stays.
        kotlin.runCatching {
            colorString?.let {
                val color = ColorStateList.valueOf(Color.parseColor(it.trim()))
                view.backgroundTintList = color
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["backgroundTint", "isSelect"], requireAll = true)
    fun setBackgroundTintDefault(view: View, res: Int, isSelect: Boolean) {
        // When isSelect is true, the passed resource is ignored and the fixed green color is used
        // instead.
        val colorRes = if (isSelect) R.color.green_61e59b else res
        view.backgroundTintList = ContextCompat.getColorStateList(appContext, colorRes)
    }

    @JvmStatic
    @BindingAdapter("backgroundColorString")
    fun setBackgroundColorString(view: View, colorString: String?) {
        // A null string does nothing, and any exception from ColorUtils.string2Int is discarded.
        kotlin.runCatching {
            colorString?.let {
                view.setBackgroundColor(ColorUtils.string2Int(it))
            }
        }
    }
}
