/*
 * Flow collector that ignores each Unit value and calls the view model's updateSelectIdMap once
 * for each emission.
 */
package com.syvarix.desktop.dress.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class DressCategoryViewModelWearOutfitClosure1x1(private val viewModel: DressCategoryViewModel) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.updateSelectIdMap()
    }
}
