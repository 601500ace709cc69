/*
 * Flow collector that ignores each Unit value and only writes a debug log line.
 */
package com.syvarix.desktop.dress.utils

import com.syvarix.desktop.dress.ext.logD
import kotlinx.coroutines.flow.FlowCollector

internal class SpineViewHelperPreInitClosure2x2 : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        "wear default".logD()
    }

}
