/*
 * Collector that discards each Unit, so a flow runs only for its side effects.
 */
package com.syvarix.desktop.dress.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal object DressCategoryViewModelDeleteOutfitClosure1x2 : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = Unit
}
