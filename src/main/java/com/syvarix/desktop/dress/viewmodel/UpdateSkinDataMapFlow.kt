/*
 * Decorates an upstream flow so that, on collection, each value passes through
 * UpdateSkinDataMapCollector and the database sync runs before the downstream collector receives
 * it.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ComponentData

class UpdateSkinDataMapFlow(
    private val upstream: Flow<Status<ComponentData>>,
    private val viewModel: ResViewModel,
) : Flow<Status<ComponentData>> {
    override suspend fun collect(collector: FlowCollector<Status<ComponentData>>) {
        upstream.collect(UpdateSkinDataMapCollector(collector, viewModel))
    }
}
