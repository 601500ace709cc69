/*
 * Wraps a flow of strings so that each upstream value is passed to a SelectIdMapCollector, which
 * refreshes the view model's selection map and then emits Unit downstream.
 */
package com.syvarix.desktop.dress.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DressCategoryViewModelUpdateSelectIdMapInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<String>,
    private val viewModel: DressCategoryViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect builds a new collector, and upstream runs only while this flow is being
        // collected.
        upstream.collect(
            SelectIdMapCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }
}
