/*
 * Plays the plane status once the configured big-animation interval has passed since the stored
 * last plane time, then resets that time so the next play waits another full interval.
 */
package com.syvarix.desktop.dress.spine.animation

import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.utils.AppConfig
import com.syvarix.desktop.dress.utils.persistence.Preference

class PlaneTimeAnimation : BaseOutAnimation() {
    var index : Int = 0

    /**
     * play airplane
     */
    private fun isPlaneTime(): Boolean {
        var pPlanTime by Preference("last_plane_time", System.currentTimeMillis())

        val isBigTime = ((System.currentTimeMillis() - pPlanTime) > AppConfig.bigAnimationInterval)
        if (isBigTime) {
            // Written inside the check, so calling condition itself uses up the trigger.
            pPlanTime = System.currentTimeMillis()
        }
        return isBigTime
    }

    override fun condition(): Boolean {
        return isPlaneTime()
    }

    override val petStatus: PetStatus
        get() = PetStatus.LEVEL_AND_PLAY_PLANE

    override fun sort(): Float = 5f


}
