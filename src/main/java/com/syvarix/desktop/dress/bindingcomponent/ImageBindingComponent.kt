/*
 * Binding adapters that fill ImageViews from a server path, a plain URL, a Drawable, a resource id
 * or a local file, plus one that shows a lock badge for a Suit. The three "src" overloads share
 * one attribute, so data binding chooses among them by the type of the bound value. The badge
 * adapter maps the suit's type to a LockType. It hides the view when the suit is unlocked, free,
 * or VIP-locked while the user has VIP status.
 */
package com.syvarix.desktop.dress.bindingcomponent

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.data.enums.LockType
import com.syvarix.desktop.dress.ext.gone
import com.syvarix.desktop.dress.ext.visible
import com.syvarix.desktop.dress.utils.VipHelper
import java.io.File

object ImageBindingComponent {

    @JvmStatic
    @BindingAdapter("netSrc")
    fun setImageNetSrc(imageView: ImageView, url: String?) {
        // A null path loads nothing and leaves the previous image in place.
        url?.let {
            Glide.with(imageView).load(Constants.BASE_URL +it).into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("src")
    fun setImageSrc(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }

    @JvmStatic
    @BindingAdapter("src")
    fun setImageSrc(imageView: ImageView, drawable: Drawable) {
        Glide.with(imageView).load(drawable).into(imageView)
    }

    @JvmStatic
    @BindingAdapter("src")
    fun setImageSrc(imageView: ImageView, res: Int) {
        imageView.setImageResource(res)
    }

    @JvmStatic
    @BindingAdapter("fileSrc")
    fun setImageFileSrc(imageView: ImageView, filePath: String) {
        val file = File(filePath)
        Glide.with(imageView)
            .load(file)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }


    @JvmStatic
    @BindingAdapter("type")
    fun setImageType(imageView: ImageView, suit: Suit) {
        if (suit.isLock) {
            imageView.visible()
            // A type with no matching LockType falls back to FREE, which hides the badge.
            val lockType = LockType.values().find { it.type == suit.type } ?: LockType.FREE
            when (lockType) {
                LockType.FREE -> {
                    imageView.gone()
                }
                LockType.VIP -> {
                    if (VipHelper.isVipStatus()) {
                        imageView.gone()
                    } else {
                        Glide.with(imageView).load(R.drawable.ic_receive_iap).into(imageView)
                    }
                }
                LockType.PAY -> Glide.with(imageView).load(R.drawable.ic_buy).into(imageView)
            }
        } else {
            imageView.gone()
        }
    }
}
