/*
 * Flow of skin lists built from an upstream flow of id lists, where each upstream emission is
 * turned into a database lookup.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Skin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DressCategoryViewModelGetSkinsByIdsInlinedMapClosure(
    private val upstream: Flow<List<Int>>,
    private val viewModel: DressCategoryViewModel,
    private val ids: List<Int>,
) : Flow<List<Skin>> {
    override suspend fun collect(collector: FlowCollector<List<Skin>>) {
        // Nothing runs until collect is called, and each call collects upstream again.
        upstream.collect(SkinsByIdsMapCollector(collector, viewModel, ids))
    }
}
