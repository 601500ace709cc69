/*
 * Flow collector that runs the callback once for each emitted Long and ignores the value, even
 * null.
 */
package com.syvarix.desktop.dress.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class ResViewModelUnlockSkinClosure1x3(
    private val callback: () -> Unit,
) : FlowCollector<Long?> {
    override suspend fun emit(value: Long?) {
        callback()
    }
}
