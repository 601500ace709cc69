/*
 * Out-animation that always qualifies, always reports the UNLOCK status and sorts at a fixed -1F.
 */
package com.syvarix.desktop.dress.spine.nosortanimation

import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.spine.animation.BaseOutAnimation

class UnlockAnimation : BaseOutAnimation() {
    override fun condition(): Boolean {
        return true
    }
    override val petStatus: PetStatus get() {
        return PetStatus.UNLOCK
    }
    override fun sort(): Float = -1F
}
