/*
 * Wraps a downstream collector, setting a category on every component in each emitted list before
 * forwarding the same list.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Component
import com.syvarix.desktop.dress.data.enums.ComponentCategory

import kotlinx.coroutines.flow.FlowCollector

public class ComponentLocalDataMapCollector(
    private val collector: FlowCollector<List<Component>>,
) : FlowCollector<List<Component>> {
    override suspend fun emit(value: List<Component>) {
        // Match each component to its category by number; unknown numbers fall back to CLOTHERS
        value.forEach {
            // Sets the field on the shared objects themselves, and the first enum value with a
            // matching number wins.
            it.componentCategory =
                ComponentCategory.values()
                    .firstOrNull { category -> category.number == it.number }
                    ?: ComponentCategory.CLOTHERS
        }

        collector.emit(value)
    }
}
