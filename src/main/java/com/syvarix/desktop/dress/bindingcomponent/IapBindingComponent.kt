/*
 * Binding adapters that render an IapEntity's price, its struck-through original price and a
 * percentage-off badge.
 */
package com.syvarix.desktop.dress.bindingcomponent

import android.graphics.Paint
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.data.entity.IapEntity

object IapBindingComponent {

    @JvmStatic
    @BindingAdapter("iapPrice")
    fun setIapPrice(textView: TextView, iap: IapEntity) {
        textView.text = "USD $${iap.price}"
    }

    @JvmStatic
    @BindingAdapter("iapOriginPrice")
    fun setIapSuitPrice(textView: TextView, iap: IapEntity) {
        // With no original price, the view is left untouched, including any strike-through flag
        // set on it earlier.
        if (iap.originPrice != null) {
            val priceText = "${appContext.getString(R.string.original_price)} $${iap.originPrice}"
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            textView.text = priceText
        }
    }

    @JvmStatic
    @BindingAdapter("iapOff")
    fun setIapOff(textView: TextView, iap: IapEntity) {
        val priceDouble = iap.price
        if (iap.originPrice != null) {
            // This is the share of the original price still charged, truncated. A price of 2.99
            // against 9.99 gives 29.93, toInt gives 29, and the badge reads "71%off".
            val off = iap.price * 100 / iap.originPrice!!.toDouble()
            val offDouble = 100 - off.toInt()
            textView.text = "$offDouble" + "%off"
            textView.setBackgroundResource(R.drawable.ic_iap_off_bg)
        } else {
            textView.background = null
        }
    }
}
