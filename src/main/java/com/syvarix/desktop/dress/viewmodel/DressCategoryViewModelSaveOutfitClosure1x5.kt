/*
 * Collector that stores the saved outfit in the view model and then either reloads the outfit list
 * or clears the spine cache, depending on refreshList.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Outfit
import kotlinx.coroutines.flow.FlowCollector

class DressCategoryViewModelSaveOutfitClosure1x5(
    private val viewModel: DressCategoryViewModel, private val refreshList: Boolean
) : FlowCollector<Outfit> {
    override suspend fun emit(value: Outfit) {
        // The outfit is set first, so it is already published even if the follow-up call throws.
        viewModel._saveAsOutfit.value = value
        if (refreshList) {
            viewModel.getOutfitList()
        } else {
            viewModel.clearSpineCache()
        }
    }
}
