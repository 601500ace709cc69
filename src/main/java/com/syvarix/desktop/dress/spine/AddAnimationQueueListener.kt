package com.syvarix.desktop.dress.spine

import com.esotericsoftware.spine.AnimationState
import com.syvarix.desktop.dress.data.enums.AnimationEnum

// When a queued animation completes, plays what is left of the queue (a looping one plays on).
internal class AddAnimationQueueListener(
    private val list: MutableList<Pair<AnimationEnum, Int>>,
    private val loop: Boolean,
    private val character: SpineCharacter,
    private val onAnimationDone: (Boolean) -> Unit
) : AnimationState.AnimationStateListener {
    override fun complete(entry: AnimationState.TrackEntry) {
        if (!loop) character.addAnimationQueue(list, onAnimationDone)
    }
}
