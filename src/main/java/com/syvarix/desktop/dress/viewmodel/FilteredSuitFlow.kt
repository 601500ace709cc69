/*
 * Wraps a flow of suit lists and re-emits each list narrowed by type as a new list, repeating the
 * filter on every upstream emission.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Suit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredSuitFlow(private val flow: Flow<List<Suit>>) :
    Flow<List<Suit>> {
    override suspend fun collect(collector: FlowCollector<List<Suit>>) {
        flow.collect { allSuit ->
            // keep only entries of type 2
            val fillSuit = allSuit.filter { it.type == 2 }.toMutableList()
            collector.emit(fillSuit)
        }
    }

}
