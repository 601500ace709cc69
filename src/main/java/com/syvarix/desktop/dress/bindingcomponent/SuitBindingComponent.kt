/*
 * Data-binding adapters that fill suit views from a Suit: thumbnails load through Glide, either
 * from a bundled drawable for the default suit or from thumbUrl appended to Constants.BASE_URL.
 * Price labels get a "$ " prefix, the original price is struck through, and a discount percentage
 * picks one of two backgrounds. A GIF highlight is shown or hidden by comparing the suit with the
 * bound suit and skin ids.
 */
package com.syvarix.desktop.dress.bindingcomponent

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.ext.gone
import com.syvarix.desktop.dress.ext.visible
import kotlin.jvm.JvmStatic

object SuitBindingComponent {
    @JvmStatic
    @BindingAdapter("suitThumb")
    fun setSuitThumb(imageView: ImageView, suit: Suit) {
        // The default suit loads the local drawable instead of building a URL from thumbUrl.
        if (suit.id == Suit.DEFAULT_ID) {
            Glide.with(imageView)
                .load(R.drawable.ic_suit_default)
                .into(imageView)
        } else {
            Glide.with(imageView)
                .load(Constants.BASE_URL+suit.thumbUrl)
                .into(imageView)
        }
    }



    @JvmStatic
    @BindingAdapter("suitRound20Thumb")
    fun setSuitRound20Thumb(imageView: ImageView, suit: Suit) {
        // Corner radius is 10dp converted to pixels, e.g. 30px at density 3.
        val radius = ConvertUtils.dp2px(10f)
        if (suit.id == Suit.DEFAULT_ID) {
            Glide.with(imageView)
                .load(R.drawable.ic_suit_default)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
                .into(imageView)
        } else {
            Glide.with(imageView)
                .load(Constants.BASE_URL+suit.thumbUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
                .into(imageView)
        }
    }



 @JvmStatic
    @BindingAdapter("suitPrice")
    fun setSuitPrice(textView: TextView, suit: Suit?) {
        // The safe call clears the text when either the suit or its price is null.
        if (suit?.price != null)
        textView.text = "$ " + suit.price

     else textView.text = ""
    }

    @JvmStatic
    @BindingAdapter("suitOriginPrice")
    fun setOriginSuitPrice(textView: TextView, suit: Suit) {
        if (suit.originalPrice != null) {
            // The strike-through flag is OR'ed in here and masked out in the else branch, so a
            // reused view never keeps it when the original price is missing.
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            textView.text = "$ " + suit.originalPrice
        } else {
            textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            textView.text = ""
        }

    }


    @JvmStatic
    @BindingAdapter("suitOff")
    fun setSuitOff(textView: TextView, suit: Suit) {
        if (suit.price != null && suit.originalPrice != null) {
            // Example: price 70 and original 100 give 100 - 70 = 30, so the label is "30%off" with
            // the high background. Price 80 gives 20, which is below 30 and picks the low
            // background.
            val off = 100 - (suit.price!! * 100 / suit.originalPrice!!).toInt()
            textView.text = "${off}%off"
            textView.setBackgroundResource(if (off < 30) R.drawable.ic_low_off_bg else R.drawable.ic_high_off_bg)
        } else {
            textView.background = null
            textView.text = ""
        }


    }


    /**
     * The highlight shows when the suit id equals suitId or when its skinIds contain skinId;
     * otherwise the view is hidden.
     */
    @JvmStatic
    @BindingAdapter(value = ["suit","suitId","skinId"],requireAll = true)
    fun setSuitSelectView(view: ImageView,  suit: Suit, suitId: Int, skinId: Int) {

        // 展示完整的套装  优先判断
        if (suit.id == suitId) {
            view.visible()
            Glide.with(view).asGif().load(R.drawable.light).into(view)
           return
        }


        if (suit.skinIds.contains(skinId)) {
            view.visible()
            Glide.with(view).asGif().load(R.drawable.light).into(view)
           return
        }

        view.gone()

    }
}
