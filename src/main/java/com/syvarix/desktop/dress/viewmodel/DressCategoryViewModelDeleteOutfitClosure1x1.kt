/*
 * Flow body that deletes one outfit through the view model's outFitDao, then emits a single Unit
 * so the collector learns the deletion finished.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Outfit

import kotlinx.coroutines.flow.FlowCollector

internal class DressCategoryViewModelDeleteOutfitClosure1x1(
    private val model: DressCategoryViewModel,
    private val outfit: Outfit,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        model.outFitDao.delete(outfit)
        collector.emit(Unit)
    }
}
