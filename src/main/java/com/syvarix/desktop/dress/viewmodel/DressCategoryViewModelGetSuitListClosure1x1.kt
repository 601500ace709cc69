/*
 * Collector that writes every suit-list status, success or failure, straight into the view model's
 * suit-list holder, so the latest emission replaces the earlier one.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.entity.Suit
import kotlinx.coroutines.flow.FlowCollector

class DressCategoryViewModelGetSuitListClosure1x1(
    private val viewModel: DressCategoryViewModel
) : FlowCollector<Status<List<Suit>>> {
    override suspend fun emit(value: Status<List<Suit>>) {
        viewModel._suitList.value = value
    }
}
