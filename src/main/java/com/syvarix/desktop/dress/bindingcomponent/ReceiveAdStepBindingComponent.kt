/*
 * Binding adapters that render one ReceiveStep: its text, its start icon, its progress image and
 * the visibility of three step markers. Each marker compares the bound step's numeric step field
 * against a fixed step constant.
 */
package com.syvarix.desktop.dress.bindingcomponent

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.data.enums.ReceiveStep

object ReceiveAdStepBindingComponent {

    @JvmStatic
    @BindingAdapter("stepText")
    fun setStepText(view: TextView, step: ReceiveStep) {
        val context = view.context
        view.text = context.getString(step.adContent)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @JvmStatic
    @BindingAdapter("stepDrawStart")
    fun setDrawStart(textView: TextView, step: ReceiveStep) {
        val res = step.adIcon
        // An adIcon of -1 means no icon, and passing null clears any start drawable set before.
        val drawable = if (res == -1) null else appContext.resources.getDrawable(res, null)
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    @JvmStatic
    @BindingAdapter("stepProgress")
    fun setStepProgress(view: ImageView, step: ReceiveStep) {
        view.setImageResource(step.progressPic)
    }

    @JvmStatic
    @BindingAdapter("stepShow1")
    fun setStepShow1(view: View, step: ReceiveStep) {
        // The view is visible when the bound step's number is at least STEP_1's number; otherwise
        // it is GONE and takes no layout space.
        view.visibility = if (step.step >= ReceiveStep.STEP_1.step) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("stepShow2")
    fun setStepShow2(view: View, step: ReceiveStep) {
        view.visibility = if (step.step >= ReceiveStep.STEP_2.step) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("stepShow3")
    fun setStepShow3(view: View, step: ReceiveStep) {
        view.visibility = if (step.step >= ReceiveStep.STEP_3.step) View.VISIBLE else View.GONE
    }
}
