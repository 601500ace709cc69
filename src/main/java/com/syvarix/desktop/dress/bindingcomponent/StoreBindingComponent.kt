/*
 * Binding adapter that shows a store item's acquisition badge: an ad or in-app purchase icon,
 * hidden for the timer and null types.
 */
package com.syvarix.desktop.dress.bindingcomponent

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.enums.StoreGetType
import com.syvarix.desktop.dress.data.vo.StoreVO
import com.syvarix.desktop.dress.ext.gone
import com.syvarix.desktop.dress.ext.visible
import kotlin.jvm.JvmStatic

object StoreBindingComponent {

    @JvmStatic
    @BindingAdapter("storeCategoryImage")
    fun setStoreCategoryImage(view: ImageView ,storeVO: StoreVO) {
        // The view is made visible first, so an AD or IAP item shows again after an earlier
        // binding hid it.
        view.visible()
        when(storeVO.getType) {
            StoreGetType.AD -> view.setImageResource(R.drawable.ic_receive_ad)
            StoreGetType.IAP -> view.setImageResource(R.drawable.ic_receive_iap)
            StoreGetType.TIMER -> view.gone()
            StoreGetType.NULL -> view.gone()
        }
    }
}
