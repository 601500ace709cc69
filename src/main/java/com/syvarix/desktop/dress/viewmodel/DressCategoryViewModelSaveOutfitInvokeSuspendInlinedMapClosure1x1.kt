/*
 * Adapts a flow of any values into a Unit flow: each element pushes the view model's outfit into
 * the Spine view, then signals downstream.
 */
package com.syvarix.desktop.dress.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DressCategoryViewModelSaveOutfitInvokeSuspendInlinedMapClosure1x1(
    private val flow: Flow<Any?>,
    private val viewModel: DressCategoryViewModel
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(SaveOutfitParamsCollector(collector, viewModel))
    }
}
