package com.syvarix.desktop.dress.spine.animation

import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.spine.SpineOutHelper
import com.syvarix.desktop.dress.utils.AppConfig
import com.syvarix.desktop.dress.utils.persistence.Preference

class NotInConfigTimeAnimation : BaseOutAnimation() {
    var index = 0
    
    private fun isNotInteractionInConfigTime() : Boolean {
        val pOutSpineTouchTime by Preference("out_spine_touch_time", System.currentTimeMillis())
        val pOutSpineAnimationIntervalTime by Preference("out_spine_animation_interval_time", System.currentTimeMillis())
        val isNotInteraction = System.currentTimeMillis() - pOutSpineTouchTime < AppConfig.notInteractTime
        val isIntervalTime = System.currentTimeMillis() - pOutSpineAnimationIntervalTime > AppConfig.animationInterval
        return isNotInteraction && isIntervalTime && !SpineOutHelper.isSideStatus
    }
    
    override fun condition(): Boolean = isNotInteractionInConfigTime()
    override val petStatus: PetStatus
        get() = PetStatus.values().filter { it.type in 9..17 }.let {
            return@let it[index++ % it.size]
        }
    override fun sort(): Float = 7f
}
