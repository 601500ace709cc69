package com.syvarix.desktop.dress.spine.nosortanimation

import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.spine.animation.BaseOutAnimation

class ReadDozeEndAnimation : BaseOutAnimation() {
    override fun condition(): Boolean {
        return true
    }
    override fun getPetStatus(): PetStatus {
        return PetStatus.READ_DOZE_END
    }
    override fun sort(): Float = -1F
}
