/*
 * Flow collector that ignores every emitted Unit value and does nothing.
 */
package com.syvarix.desktop.dress.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal object ResViewModelPerFetchDataClosure1x1 : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = Unit
}
