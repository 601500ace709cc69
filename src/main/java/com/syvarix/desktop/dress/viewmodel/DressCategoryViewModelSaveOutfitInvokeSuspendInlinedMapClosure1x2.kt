/*
 * Turns a flow of thumbnail bitmaps into a flow of saved outfits; each element goes through
 * SaveOutfitThumbCollector, with isCreate choosing between a new record and overwriting the
 * current one.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Outfit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DressCategoryViewModelSaveOutfitInvokeSuspendInlinedMapClosure1x2(
    private val flow: Flow<Any?>,
    private val viewModel: DressCategoryViewModel,
    private val isCreate: Boolean
) : Flow<Outfit> {

    override suspend fun collect(collector: FlowCollector<Outfit>) {
        flow.collect(SaveOutfitThumbCollector(collector, viewModel, isCreate))
    }
}
