/*
 * Publishes only successful, non-empty suit list statuses from a flow to the view model's suit
 * list state.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.entity.Suit
import kotlinx.coroutines.flow.FlowCollector

class RequestSuitListCollector(
    private val viewModel: DressCategoryViewModel
) : FlowCollector<Status<List<Suit>>> {
    override suspend fun emit(value: Status<List<Suit>>) {
        // Failures, null data and empty lists are ignored, leaving the previous value in place.
        if (value.isSuccess) {
            value.data?.let { suitList ->
                if (suitList.isNotEmpty()) {
                    viewModel._suitList.value = value
                }
            }
        }
    }
}
