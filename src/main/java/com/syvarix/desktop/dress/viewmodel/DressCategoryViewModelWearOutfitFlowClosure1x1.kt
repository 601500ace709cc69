/*
 * Suspend function object that emits exactly one pair: the result of SpineViewHelper.getDifferent
 * for the view model's current outfit and the given outfit.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Outfit
import com.syvarix.desktop.dress.utils.SpineViewHelper

import kotlinx.coroutines.flow.FlowCollector

internal class DressCategoryViewModelWearOutfitFlowClosure1x1(
    private val viewModel: DressCategoryViewModel,
    private val outfit: Outfit
) : suspend (FlowCollector<Pair<Boolean, List<String>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<Boolean, List<String>>>) {
        // The view model's outfit is read when this is invoked, not when it is constructed.
        collector.emit(SpineViewHelper.getDifferent(viewModel.outfit, outfit))
    }
}
