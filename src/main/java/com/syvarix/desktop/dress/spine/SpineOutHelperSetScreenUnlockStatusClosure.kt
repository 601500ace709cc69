/*
 * Does nothing while the pet view is detached or the pet is dead. Otherwise it clears mIsHideSleep
 * first, so the chain continues after the unlock animation instead of stopping.
 */
package com.syvarix.desktop.dress.spine

import com.syvarix.desktop.dress.spine.nosortanimation.UnlockAnimation
import kotlinx.coroutines.CoroutineScope

// The screen was unlocked: the desktop pet greets the user.
internal class SpineOutHelperSetScreenUnlockStatusClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (SpineOutHelper.isAttach() && !SpineOutHelper.mPet.isDeath()) {
            SpineOutHelper.mIsHideSleep = false
            SpineOutHelper.changeAnimation(UnlockAnimation())
        }
    }
}
