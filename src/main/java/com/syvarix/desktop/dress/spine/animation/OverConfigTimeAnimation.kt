/*
 * Triggers the reading status when the stored last touch time is older than the configured
 * no-interaction time and the pet is not at a screen side.
 */
package com.syvarix.desktop.dress.spine.animation

import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.spine.SpineOutHelper
import com.syvarix.desktop.dress.utils.AppConfig
import com.syvarix.desktop.dress.utils.persistence.Preference

class OverConfigTimeAnimation : BaseOutAnimation() {
    var index : Int = 0

    private fun isOverConfigTime(): Boolean {
        // The default passed here is the current time, so whenever it is used the gap is about
        // zero and the check fails.
        val pOutSpineTouchTime by Preference("out_spine_touch_time", System.currentTimeMillis())

        return (System.currentTimeMillis() - pOutSpineTouchTime) > AppConfig.notInteractTime && !SpineOutHelper.isSideStatus
    }

    override fun condition(): Boolean {
        return isOverConfigTime()
    }

    override val petStatus: PetStatus
        get() = PetStatus.READ

    override fun sort(): Float {
        return 8f
    }

}
