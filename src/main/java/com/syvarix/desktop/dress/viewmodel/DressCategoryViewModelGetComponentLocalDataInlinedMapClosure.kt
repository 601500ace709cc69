/*
 * Flow wrapper that, on each collect, runs the source and hands every component list to a
 * ComponentLocalDataMapCollector wrapped around the downstream collector.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Component

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DressCategoryViewModelGetComponentLocalDataInlinedMapClosure(private val source: Flow<List<Component>>) :
    Flow<List<Component>> {
    override suspend fun collect(collector: FlowCollector<List<Component>>) {
        source.collect(ComponentLocalDataMapCollector(collector))
    }
}
