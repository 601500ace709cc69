/*
 * Collector that stores each emitted outfit list in the view model's _outFitList, so every new
 * emission replaces the previous list.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Outfit

import kotlinx.coroutines.flow.FlowCollector

internal class DressCategoryViewModelGetOutfitListClosure1x1(
    private val viewModel: DressCategoryViewModel,
) : FlowCollector<List<Outfit>> {
    override suspend fun emit(value: List<Outfit>) {
        viewModel._outFitList.value = value
    }
}
