/*
 * Flow builder body that emits the view model's outfit once, reading it when the flow is collected
 * rather than at construction.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Outfit
import kotlinx.coroutines.flow.FlowCollector

class DressCategoryViewModelSaveOutfitClosure1x1(
    private val viewModel: DressCategoryViewModel
) : suspend (FlowCollector<Outfit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Outfit>) {
        collector.emit(viewModel.outfit)
    }
}
