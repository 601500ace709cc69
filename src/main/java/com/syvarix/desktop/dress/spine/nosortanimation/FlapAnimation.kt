/*
 * Singleton out-animation whose condition always passes and which always reports the FLAP status,
 * with a fixed sort value of -1F.
 */
package com.syvarix.desktop.dress.spine.nosortanimation

import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.spine.animation.BaseOutAnimation

/**
 * 拍打动画
 */
object FlapAnimation :BaseOutAnimation(){

    override fun condition(): Boolean {
        return true
    }
    override val petStatus: PetStatus get() {
        return PetStatus.FLAP
    }
    override fun sort(): Float = -1F
    var index = 0
}
