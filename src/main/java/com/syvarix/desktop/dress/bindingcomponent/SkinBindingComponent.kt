/*
 * Binding adapters for skin list items, each loading its images through Glide into the given
 * ImageView. One picks a lock badge from the skin's lock type and the user's VIP state. One loads
 * the thumbnail from a bundled resource or a remote path. One shows its image only for the unwear
 * placeholder.
 */
package com.syvarix.desktop.dress.bindingcomponent

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.data.entity.Skin
import com.syvarix.desktop.dress.data.enums.LockType
import com.syvarix.desktop.dress.ext.gone
import com.syvarix.desktop.dress.ext.visible
import com.syvarix.desktop.dress.utils.VipHelper
import kotlin.jvm.JvmStatic

object SkinBindingComponent {
    @JvmStatic
    @BindingAdapter("skinType")
    fun setImageType(imageView: ImageView, skin: Skin) {
        if ( skin.isLock ) {
            imageView.visible()
            // A skin whose type is null or matches no LockType is treated as FREE, which hides the
            // badge.
            val lockType = LockType.values().find {
                skin.type != null && it.type == skin.type
            }?: LockType.FREE
            when(lockType) {
                LockType.FREE ->  imageView.gone()

                LockType.VIP -> {
                    // A VIP skin shows the purchase badge only to users without VIP status.
                    if (VipHelper.isVipStatus()) imageView.gone() else
                        Glide.with(imageView).load(R.drawable.ic_receive_iap).into(imageView)
                }
                LockType.PAY -> Glide.with(imageView).load(R.drawable.ic_buy).into(imageView)

            }
        } else imageView.gone()
    }

    @JvmStatic
    @BindingAdapter("skinThumb")
    fun setSkinThumb(imageView: ImageView, skin: Skin) {

        // A local resource id takes precedence; otherwise the thumbnail path is appended to
        // BASE_URL.
        skin.thumbRes?.let {
            Glide.with(imageView).load(it).into(imageView)
        }?:
        Glide.with(imageView)
            .load(Constants.BASE_URL+skin.thumbUrl)
            .into(imageView)

    }

    @JvmStatic
    @BindingAdapter("unwearSkinThumb")
    fun setUnwearSkinThumb(imageView: ImageView, skin: Skin) {

        // Only the unwear placeholder skin shows this image; every other skin hides it.
        if (skin.thumbRes == R.drawable.ic_unwear) {
            Glide.with(imageView)
                .load(skin.thumbRes)
                .into(imageView)
            imageView.visible()
        } else imageView.gone()

    }
}
