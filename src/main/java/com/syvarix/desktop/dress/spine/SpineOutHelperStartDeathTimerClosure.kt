/*
 * Runs an endless polling loop that resets and reshows the spine view whenever the pet reports
 * death.
 */
package com.syvarix.desktop.dress.spine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SpineOutHelperStartDeathTimerClosure : suspend (CoroutineScope) -> Unit {
    // Checks every 3 seconds whether the pet has died
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            if (SpineOutHelper.mPet.isDeath()) {
                SpineOutHelper.resetAndShow()
            }
            // The loop only stops when the coroutine is cancelled, which this delay checks for.
            delay(3000)
        }
    }
}
