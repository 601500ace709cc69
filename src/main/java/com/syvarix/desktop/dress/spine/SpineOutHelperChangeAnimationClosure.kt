/*
 * Runs one step of the pet's animation chain. It stores the animation in mLastAnimation, posts its
 * status to mPetStatus, and queues that status's list on the main thread, ignoring completion.
 * After the interval it records the end and, unless mIsHideSleep is set, starts the animation that
 * getNextAnimation returns.
 */
package com.syvarix.desktop.dress.spine

import com.syvarix.desktop.dress.spine.animation.BaseOutAnimation
import com.syvarix.desktop.dress.utils.AppConfig
import com.syvarix.desktop.dress.utils.SpineViewHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Plays the animation's status on the desktop pet, holds it for the animation interval, then moves on.
internal class SpineOutHelperChangeAnimationClosure(private val animation: BaseOutAnimation) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SpineOutHelper.mLastAnimation = animation
        val status = animation.petStatus
        SpineOutHelper.mPetStatus.postValue(status)
        withContext(Dispatchers.Main) { SpineViewHelper.addAnimationQueue(status.list) {} }
        delay(AppConfig.animationInterval)
        SpineOutHelper.recordAnimationEnd()
        if (!SpineOutHelper.mIsHideSleep) SpineOutHelper.changeAnimation(SpineOutHelper.getNextAnimation())
    }
}
