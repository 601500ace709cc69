/*
 * Binding adapter that loads a component's thumbnail with Glide, from its server path prefixed
 * with the base URL if one is set, otherwise from its category's thumb.
 */
package com.syvarix.desktop.dress.bindingcomponent

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.data.entity.Component
import com.syvarix.desktop.dress.data.enums.ComponentCategory

object ComponentBindingComponent {

    @JvmStatic
    @BindingAdapter("compThumb")
    fun setCompThumb(imageView: ImageView, component: Component) {
        if (component.thumbUrl.isNullOrEmpty()) {
            // If there is no thumbUrl and no category, nothing is loaded and the view keeps its
            // previous image.
            component.componentCategory?.let {
                val thumbPic = it.thumb
                Glide.with(imageView).load(thumbPic).into(imageView)
            }
        } else {
            Glide.with(imageView).load(Constants.BASE_URL + component.thumbUrl).into(imageView)
        }
    }
}
