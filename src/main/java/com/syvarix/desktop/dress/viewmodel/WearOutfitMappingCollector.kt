/*
 * Maps each pair by storing the result of copy() on the given outfit in the view model, then
 * emitting that outfit with the pair's string list; the Boolean is unused.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Outfit

import kotlinx.coroutines.flow.FlowCollector

class WearOutfitMappingCollector(
    private val downstream: FlowCollector<Pair<Outfit, List<String>>>,
    private val viewModel: DressCategoryViewModel,
    private val outfit: Outfit
) : FlowCollector<Pair<Boolean, List<String>>> {
    override suspend fun emit(value: Pair<Boolean, List<String>>) {
        viewModel.outfit = outfit.copy()
        // viewModel.outfit is read after the assignment, so downstream gets the value that was
        // just stored.
        downstream.emit(Pair(viewModel.outfit, value.second))
    }
}
