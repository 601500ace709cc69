/*
 * Emits one Unit only after the view model's outfit has been pushed into the Spine view, so
 * collectors run against the updated view.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.utils.SpineViewHelper
import kotlinx.coroutines.flow.FlowCollector

class DressCategoryViewModelUpdateOutfitClosure1x1(
    private val viewModel: DressCategoryViewModel
) : suspend (FlowCollector<Unit>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Unit>) {
        SpineViewHelper.setParams(viewModel.outfit)
        collector.emit(Unit)
    }
}
