/*
 * Pushes the pet 69 dp beyond the nearer horizontal limit, stamps sideStartTime and saves the
 * position. It sets mIsHideSleep before starting the hide-sleep animation, so the chain's
 * next-animation step is skipped.
 */
package com.syvarix.desktop.dress.spine

import com.blankj.utilcode.util.ConvertUtils
import com.syvarix.desktop.dress.spine.nosortanimation.HideSleepAnimation
import kotlinx.coroutines.CoroutineScope

// The pet leaves for the nearer screen edge, half hidden there, and falls asleep.
internal class SpineOutHelperMoveAndChangeSleepClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SpineOutHelper.run {
            val params = mSpineLayoutParams
            // Midpoint test: with widthStart 0 and widthEnd 1000, an x of 600 goes to 1000 plus 69
            // dp, while an x of exactly 500 goes left.
            params.x = if (params.x > (widthStart + widthEnd) / 2) {
                widthEnd + ConvertUtils.dp2px(69f)
            } else {
                widthStart - ConvertUtils.dp2px(69f)
            }
            sideStartTime = System.currentTimeMillis()
            updateViewLayout(mSpineView, params)
            updateCachePosition(params.x, params.y)
            mIsHideSleep = true
            changeAnimation(HideSleepAnimation())
        }
    }
}
