/*
 * Data binding adapters that map layout attributes to view state: visibility toggles, a throttled
 * click listener, background resource and tint, and progress bar values. Generated binding code
 * calls each static function when its bound expression changes, and no adapter keeps state between
 * calls. The pet status adapter needs both of its attributes set. It picks one pet stat and its
 * threshold from AppConfig by health status, then animates the bar and colors it green at or above
 * the threshold and red below it.
 */
package com.syvarix.desktop.dress.bindingcomponent

import android.annotation.SuppressLint
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.data.enums.PetHealthStatus
import com.syvarix.desktop.dress.ext.setProgressAnimation
import com.syvarix.desktop.dress.ext.throttleClick
import com.syvarix.desktop.dress.utils.AppConfig
import com.syvarix.desktop.dress.utils.PetParams
import kotlin.jvm.JvmStatic

object RenderBindingComponent {
    @JvmStatic
    @BindingAdapter("show")
    fun setShow(view: View, isShow: Boolean) {
        if (isShow) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("hide")
    fun setHide(view: View, isHide: Boolean) {
        if (isHide) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }

    }

    @JvmStatic
    @BindingAdapter("unlook")
    fun setUnLook(view: View, isShow: Boolean) {
        // True makes the view INVISIBLE rather than GONE, so it keeps its layout space.
        if (isShow) {
            view.visibility = View.INVISIBLE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("click")
    @SuppressLint("CheckResult")
    fun setThrottleClickListener(v: View, h: View.OnClickListener?) {
        // With a null handler nothing is set, so any listener set earlier stays on the view.
        h?.let {
            v.throttleClick { h.onClick(it) }
        }
    }

    @JvmStatic
    @BindingAdapter("backgroud")
    fun setBackgroud(view: View, res: Int) {
        // -1 means no background; any other value is passed as a drawable resource id.
        if (res != -1) {
            view.setBackgroundResource(res)
        }
    }

    @JvmStatic
    @BindingAdapter("backgroundTint")
    fun setBackgroundTint(view: View, res: Int) {
        view.backgroundTintList = ContextCompat.getColorStateList(appContext, res)
    }

    @JvmStatic
    @BindingAdapter("progress")
    fun setProgress(view: ProgressBar, progress: Int) {
        view.setProgressAnimation(progress)
    }

    @JvmStatic
    @BindingAdapter("noAnimationProgress")
    fun setNoAnimationProgress(view: ProgressBar, progress: Int) {
        view.progress = progress
    }

    @JvmStatic
    @BindingAdapter(value = ["petProgress", "healthStatus"], requireAll = true)
    fun setPetStatusProgress(view: ProgressBar, pet: PetParams, status: PetHealthStatus) {

        val progress: Int
        val line: Int
        when (status) {
            PetHealthStatus.UNHAPPY -> {
                line = AppConfig.moodLine
                // The !! throws if the pet's happy value has not been set yet; the same holds for
                // clean and hungry below.
                progress = pet.happy.value!!
            }

            PetHealthStatus.DIRTY -> {
                line = AppConfig.dirtyLine
                progress = pet.clean.value!!
            }

            PetHealthStatus.HUNGRY -> {
                line = AppConfig.hungryLine
                progress = pet.hungry.value!!
            }

            else -> {
                // Any other status gets a full bar and a threshold of 0, so 100 >= 0 always colors
                // it green.
                line = 0
                progress = 100
            }
        }
        view.setProgressAnimation(progress)
        // Equal to the threshold counts as healthy: hunger 30 with a hungryLine of 30 gives green,
        // and 29 gives red.
        if (progress >= line) {
            view.progressDrawable = ContextCompat.getDrawable(
                view.context, R.drawable.style_progress_line_green
            )
        } else {
            view.progressDrawable = ContextCompat.getDrawable(
                view.context, R.drawable.style_progress_line_red
            )
        }


    }
}
