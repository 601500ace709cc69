/*
 * Triggers the hide-end status once the pet has stayed at a screen side longer than the configured
 * hide-end interval, using the right-hand variant when it sits on the right side.
 */
package com.syvarix.desktop.dress.spine.animation

import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.spine.SpineOutHelper
import com.syvarix.desktop.dress.utils.AppConfig

class HideSizeOverConfigAnimation : BaseOutAnimation() {
    override fun condition(): Boolean {
        return (SpineOutHelper.isSideStatus && (System.currentTimeMillis() - SpineOutHelper.sideStartTime) > AppConfig.hideEndInterval)
    }

    override val petStatus: PetStatus
        get() = if (SpineOutHelper.isOnSideRight) PetStatus.HIDE_END_RIGHT else PetStatus.HIDE_END

    override fun sort(): Float {
        return 4.9f
    }
}
