/*
 * Reports whether any audio is playing on the device, and raises the shared playingMusic flag so
 * the music-end animation can later see playback stop.
 */
package com.syvarix.desktop.dress.spine.animation

import android.content.Context
import android.media.AudioManager
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.ext.logD
import com.syvarix.desktop.dress.spine.SpineOutHelper

class MusicAnimation : BaseOutAnimation(){
    /**
     * playing music
     */
    private fun isPlayingMusic(): Boolean {
        val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val music = audioManager.isMusicActive
        // The flag is only raised while the pet is not at a screen side, but the return value
        // follows playback whatever the side state.
        if (music && !SpineOutHelper.isSideStatus && !playingMusic) {
            logD("playing music")
            playingMusic = true
        }
        return music
    }

    override fun condition(): Boolean {
        return isPlayingMusic()
    }

    override val petStatus: PetStatus
        get() = PetStatus.PLAYING_MUSIC

    override fun sort(): Float {
        return 4.1f
    }
}
