/*
 * Fires once when playback stops after the music animation has raised the shared flag, then clears
 * the flag so it cannot fire again until music starts again.
 */
package com.syvarix.desktop.dress.spine.animation

import android.content.Context
import android.media.AudioManager
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.ext.logD
import com.syvarix.desktop.dress.spine.SpineOutHelper

class MusicEndAnimation : BaseOutAnimation() {
    /**
     * stop playing music
     */
    private fun isStopMusic(): Boolean {
        val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // While the pet is at a screen side the flag stays set, so the end status waits until the
        // pet leaves the side.
        if (!audioManager.isMusicActive && playingMusic && !SpineOutHelper.isSideStatus) {
            logD("stop music")
            playingMusic = false
            return true
        }
        return false
    }

    override fun condition(): Boolean {
        return isStopMusic()
    }

    override val petStatus: PetStatus
        get() = PetStatus.MUSIC_END

    override fun sort(): Float {
        return 4.2f
    }
}
