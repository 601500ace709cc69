/*
 * Applies new layout parameters to a view through the shared window manager, as a coroutine body.
 */
package com.syvarix.desktop.dress.spine

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope

internal class SpineOutHelperUpdateViewLayoutClosure(
    private val view: View?,
    private val params: ViewGroup.LayoutParams
) : suspend (CoroutineScope) -> Unit {
    // Failures while updating the layout are ignored
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // A null view skips the update; the window manager throws if the view is not attached,
            // which runCatching absorbs.
            view?.let { SpineOutHelper.mWindowManager.updateViewLayout(it, params) }
        }
    }
}
