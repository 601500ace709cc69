/*
 * Decorates an upstream suit flow so that each value is routed through UpdateSuitDataMapCollector,
 * which syncs the suit table before the downstream collector receives it.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SuitData

class UpdateSuitDataMapFlow(
    private val upstream: Flow<Status<SuitData>>,
    private val viewModel: ResViewModel,
) : Flow<Status<SuitData>>{
    override suspend fun collect(collector: FlowCollector<Status<SuitData>>) {
        upstream.collect(UpdateSuitDataMapCollector(collector,viewModel))
    }
}
