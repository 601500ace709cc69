/*
 * Binding adapters for text and simple view effects: string and background resources, a formatted
 * timestamp, a scale animation toggle, underlining and a leading drawable. The value -1 stands for
 * no resource in setText, setBackground and setDrawStart. The death status string is prefixed with
 * the current pet's name, read from the application instance.
 */
package com.syvarix.desktop.dress.bindingcomponent

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.syvarix.desktop.dress.App
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.appContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object TextBindingComponent {
    @BindingAdapter("text")
    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun setText(textView: TextView, res: Int) {
        if (res != -1) {
            // The death message is the pet name, a space, then the string; a null name is printed
            // as "null".
            if (res == R.string.death_out_status) {
                textView.text = App.instance.petParams.name.value + " " + textView.context.getString(R.string.death_out_status)
            } else textView.setText(res)
        }
    }

    @BindingAdapter("background")
    @JvmStatic
    fun setBackground(textView: TextView, res: Int) {
        if (res != -1) {
            textView.setBackgroundResource(res)
        }
    }

    @BindingAdapter("timeFormat")
    @JvmStatic
    fun setTimerText(view: TextView, time: Long) {
        // The time is in epoch milliseconds and is formatted in the default locale and time zone,
        // with month and day unpadded and time fields two digits.
        val fromat = SimpleDateFormat("yyyy.M.d / HH:mm:ss", Locale.getDefault())
        view.text = fromat.format(Date(time))
    }


    @JvmStatic
    @BindingAdapter("scaleAnimation")
    fun setScaleAnimation(view: View, isStart: Boolean) {
        if (isStart) {
            // Passing false stops any animation running on the view.
            view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.animation_scale))
        } else {
            view.clearAnimation()
        }
    }

    @JvmStatic
    @BindingAdapter("underLine")
    fun setUnderLine(textView: TextView, enable: Boolean) {
        if (enable) {
            // Assigning flags replaces every paint flag with the underline flag, so anti-aliasing
            // is set again afterwards; false leaves the paint unchanged.
            textView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            textView.paint.isAntiAlias = true
        }
    }

   @JvmStatic
    @BindingAdapter("drawStart")
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setDrawStart(textView: TextView, res: Int) {
       // -1 removes the start drawable; any other value is loaded from application resources
       // without a theme.
       val drawable = if (res==-1) null else  appContext.resources.getDrawable(res, /* theme = */ null)
       textView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
    }
}
