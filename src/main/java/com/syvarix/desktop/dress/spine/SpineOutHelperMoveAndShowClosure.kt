/*
 * Returns the pet to widthEnd or widthStart, depending on isOnSideRight, and resets sideStartTime
 * to 0. After saving the position it clears mIsHideSleep, so animations after ShowAnimation go on
 * to the next one.
 */
package com.syvarix.desktop.dress.spine

import com.syvarix.desktop.dress.spine.nosortanimation.ShowAnimation
import kotlinx.coroutines.CoroutineScope

// The pet wakes and comes back from the edge onto the screen.
internal class SpineOutHelperMoveAndShowClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SpineOutHelper.run {
            val params = mSpineLayoutParams
            params.x = if (isOnSideRight) widthEnd else widthStart
            sideStartTime = 0
            updateViewLayout(mSpineView, params)
            updateCachePosition(params.x, params.y)
            mIsHideSleep = false
            changeAnimation(ShowAnimation())
        }
    }
}
