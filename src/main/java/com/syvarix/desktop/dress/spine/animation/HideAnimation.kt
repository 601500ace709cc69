/*
 * Animation active while SpineOutHelper.isSideStatus holds, with its status picked by side.
 */
package com.syvarix.desktop.dress.spine.animation

import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.spine.SpineOutHelper

class HideAnimation : BaseOutAnimation() {
    override fun condition(): Boolean {
        return SpineOutHelper.isSideStatus
    }

    override val petStatus: PetStatus
        get() = if (SpineOutHelper.isOnSideRight) PetStatus.HIDE_RIGHT else PetStatus.HIDE

    override fun sort(): Float {
        return 5f
    }
}
