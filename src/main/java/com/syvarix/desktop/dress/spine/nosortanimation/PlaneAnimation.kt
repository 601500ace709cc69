/*
 * Singleton out-animation that always qualifies and sorts at -1F. Its petStatus getter alternates
 * between PLANE and CHASING, because every read advances the shared index.
 */
package com.syvarix.desktop.dress.spine.nosortanimation

import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.spine.animation.BaseOutAnimation

/**
 * 交替播放飞机和追赶的动画
 */
object PlaneAnimation :BaseOutAnimation(){

    override fun condition(): Boolean {
        return true
    }
    override val petStatus: PetStatus get() {
        val list = mutableListOf(PetStatus.PLANE,PetStatus.CHASING)
        // An even index gives PLANE and an odd index gives CHASING, so reads 0, 1 and 2 return
        // PLANE, CHASING and PLANE.
        val status = list[(index) % list.size]
        index++
        return status
    }
    override fun sort(): Float = -1F
    var index = 0
}
