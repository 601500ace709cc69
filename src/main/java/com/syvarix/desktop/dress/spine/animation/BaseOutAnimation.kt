/*
 * Describes one candidate pet animation: a trigger check, the status it shows, and a sort key.
 */
package com.syvarix.desktop.dress.spine.animation

import com.syvarix.desktop.dress.data.enums.PetStatus

abstract class BaseOutAnimation {

    abstract fun condition(): Boolean
    abstract val petStatus: PetStatus
    abstract fun sort(): Float

    companion object {
        var playingMusic : Boolean = false
    }
}
