/*
 * Binding adapter that sets a store item's action button. It shows a gray received label once the
 * limit is reached, a countdown for timer items, or a green get label otherwise. Each branch
 * cancels any running countdown first, so one started by an earlier binding stops. In-app purchase
 * items not yet at their limit are then recolored orange.
 */
package com.syvarix.desktop.dress.bindingcomponent

import androidx.databinding.BindingAdapter
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.enums.StoreGetType
import com.syvarix.desktop.dress.data.vo.StoreVO
import com.syvarix.desktop.dress.widget.TimerTextView
import kotlin.jvm.JvmStatic

object TimerTextViewBindingComponent {
    @JvmStatic
    @BindingAdapter("timerText")
    fun setTimerText(view: TimerTextView, storeVO: StoreVO) {
        if (storeVO.isReceivedLimit) {
            view.cancelTimer()
            view.setBackgroundResource(R.drawable.shape_round_12_gray)
            view.setText(R.string.received)
        } else if (storeVO.getType == StoreGetType.TIMER){
            view.cancelTimer()
            // This branch leaves the background unchanged.
            view.setTimerTime(storeVO.nextRewardTime,R.string.get )
        } else {
            view.cancelTimer()
            view.setText(R.string.get)
            view.setBackgroundResource(R.drawable.shape_round_12_green)
        }

        // This runs after the branches, so the orange background overrides the green one set for
        // IAP items.
        if (storeVO.getType == StoreGetType.IAP && !storeVO.isReceivedLimit) {
            view.setBackgroundResource(R.drawable.shape_round_12_orange)
        }

    }
}
