/*
 * Flow wrapper that, on each collect, re-collects the source and passes every skin list through a
 * SkinDefaultCollector bound to this view model, componentId and number before it reaches the
 * downstream collector.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Skin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DressCategoryViewModelGetSkinInlinedMapClosure(
    private val source: Flow<List<Skin>>,
    private val model: DressCategoryViewModel,
    private val componentId: Int,
    private val number: Int,
) : Flow<List<Skin>> {
    override suspend fun collect(collector: FlowCollector<List<Skin>>) {
        source.collect(
            SkinDefaultCollector(collector, model, componentId, number),
        )
    }
}
