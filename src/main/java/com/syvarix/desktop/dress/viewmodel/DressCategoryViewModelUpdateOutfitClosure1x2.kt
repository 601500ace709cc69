/*
 * Terminal collector that discards each Unit and calls updateSelectIdMap once per received
 * element.
 */
package com.syvarix.desktop.dress.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class DressCategoryViewModelUpdateOutfitClosure1x2(
    private val viewModel: DressCategoryViewModel
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        viewModel.updateSelectIdMap()
    }
}
