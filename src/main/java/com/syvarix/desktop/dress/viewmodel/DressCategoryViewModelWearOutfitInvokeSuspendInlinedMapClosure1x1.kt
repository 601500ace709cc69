/*
 * Flow that passes each upstream pair through a WearOutfitMappingCollector. For each pair, the
 * view model's outfit is set from the given outfit, and downstream receives that outfit with the
 * pair's string list while the Boolean is dropped.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Outfit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DressCategoryViewModelWearOutfitInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<Pair<Boolean, List<String>>>,
    private val viewModel: DressCategoryViewModel,
    private val outfit: Outfit
) : Flow<Pair<Outfit, List<String>>> {
    override suspend fun collect(collector: FlowCollector<Pair<Outfit, List<String>>>) {
        // A fresh mapping collector is created for each collect call.
        upstream.collect(
            WearOutfitMappingCollector(
                downstream = collector,
                viewModel = viewModel,
                outfit = outfit
            )
        )
    }
}
