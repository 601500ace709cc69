/*
 * Out-animation that always qualifies and sorts at -1F. Each read of petStatus picks the
 * right-side or default hide-sleep status from SpineOutHelper.isOnSideRight.
 */
package com.syvarix.desktop.dress.spine.nosortanimation

import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.spine.SpineOutHelper
import com.syvarix.desktop.dress.spine.animation.BaseOutAnimation

class HideSleepAnimation : BaseOutAnimation() {
    override fun condition(): Boolean {
        return true
    }
    override val petStatus: PetStatus get() {
        return if(SpineOutHelper.isOnSideRight) PetStatus.HIDE_SLEEP_RIGHT else PetStatus.HIDE_SLEEP
    }
    override fun sort(): Float = -1F
}
