/*
 * Wraps a downstream collector, putting the view model's other entries ahead of each emitted list
 * before forwarding it.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Component

import kotlinx.coroutines.flow.FlowCollector

public class OtherListPrependCollector(
    private val collector: FlowCollector<List<Component>>,
    private val model: DressCategoryViewModel,
) : FlowCollector<List<Component>> {
    override suspend fun emit(value: List<Component>) {
        // Prepends the "other" entries to the incoming list in place
        (value as MutableList<Component>).addAll(0, model.otherList())

        collector.emit(value)
    }
}
