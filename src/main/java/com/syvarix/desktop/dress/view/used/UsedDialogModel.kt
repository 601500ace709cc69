/*
 * Holds observable dialog progress seeded with the start value, plus a bias fixed on first read:
 * 0.34 when VIP status is true, else 0.29, including null.
 */
package com.syvarix.desktop.dress.view.used

import androidx.databinding.ObservableField
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.utils.VipHelper

class UsedDialogModel(
    val tool: Tool,
    startValue: Int
) {

    val progress: ObservableField<Int> by lazy {
        ObservableField(startValue)
    }
    val bias: Float by lazy {
        if (VipHelper.isVip().value == true) {
            0.34f
        } else {
            0.29f
        }
    }
}
