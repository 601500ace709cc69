/*
 * Out-animation that always qualifies, always reports the SHOW_AND_STAND status and sorts at a
 * fixed -1F.
 */
package com.syvarix.desktop.dress.spine.nosortanimation

import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.spine.animation.BaseOutAnimation

class ShowAndStandAnimation : BaseOutAnimation() {
    override fun condition(): Boolean {
        return true
    }
    override val petStatus: PetStatus get() {
        return PetStatus.SHOW_AND_STAND
    }
    override fun sort(): Float = -1F
}
