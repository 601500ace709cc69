/*
 * Stand status, eligible whenever the pet is not at a screen side; its sort key far exceeds every
 * other animation's here.
 */
package com.syvarix.desktop.dress.spine.animation

import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.spine.SpineOutHelper

object StandAnimation : BaseOutAnimation() {
    override fun condition(): Boolean {
        return !SpineOutHelper.isSideStatus
    }

    override val petStatus: PetStatus
        get() = PetStatus.STAND

    override fun sort(): Float {
        return 10000f
    }
}
