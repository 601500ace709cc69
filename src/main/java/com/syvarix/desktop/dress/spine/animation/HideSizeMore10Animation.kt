/*
 * Triggers the hide-hello status once the pet has stayed at a screen side for more than ten
 * minutes, using the right-hand variant when it sits on the right side.
 */
package com.syvarix.desktop.dress.spine.animation

import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.spine.SpineOutHelper

class HideSizeMore10Animation : BaseOutAnimation() {
    override fun condition(): Boolean {
        return (SpineOutHelper.isSideStatus
                && (System.currentTimeMillis() - SpineOutHelper.sideStartTime) > /* 10 minutes */600000)
    }

    override val petStatus: PetStatus
        get() = if (SpineOutHelper.isOnSideRight) PetStatus.HIDE_HELLO_RIGHT else PetStatus.HIDE_HELLO

    override fun sort(): Float {
        return 4.9f
    }
}
