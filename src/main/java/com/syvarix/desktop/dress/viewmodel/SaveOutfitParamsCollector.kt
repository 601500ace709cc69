/*
 * Collector that ignores each element's value; per element it applies the outfit to the Spine
 * view, then emits Unit downstream.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.utils.SpineViewHelper
import kotlinx.coroutines.flow.FlowCollector

class SaveOutfitParamsCollector<T>(
    private val collector: FlowCollector<Unit>,
    private val viewModel: DressCategoryViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        SpineViewHelper.setParams(viewModel.outfit)
        collector.emit(Unit)
    }
}
