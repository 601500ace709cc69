/*
 * Collector that answers each upstream emission with skins looked up through the view model's DAO.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Skin
import kotlinx.coroutines.flow.FlowCollector

class SkinsByIdsMapCollector(
    private val downstream: FlowCollector<List<Skin>>,
    private val viewModel: DressCategoryViewModel,
    private val ids: List<Int>,
) : FlowCollector<List<Int>> {
    override suspend fun emit(value: List<Int>) {
        // The emitted list is not read, so the query always uses the ids captured at construction;
        // for example, ids [4, 7] query IntArray [4, 7] on every emission.
        downstream.emit(viewModel.skinDao.queryListById(ids.toIntArray()))
    }
}
