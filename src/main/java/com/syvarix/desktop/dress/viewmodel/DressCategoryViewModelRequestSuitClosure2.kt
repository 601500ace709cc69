/*
 * Collector for a suit request result: success reloads local suit data through
 * RequestSuitListCollector, and failure is written to the suit list as a Failure status.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.DataException
import com.syvarix.desktop.dress.data.entity.Status
import kotlinx.coroutines.flow.FlowCollector

class DressCategoryViewModelRequestSuitClosure2(
    private val viewModel: DressCategoryViewModel
) : FlowCollector<Status<out Any>> {
    override suspend fun emit(value: Status<out Any>) {
        if (value.isSuccess) {
            viewModel.getSuitLocalData().collect(RequestSuitListCollector(viewModel))
        } else {
            // If the status carries no exception, NetworkConnectFailed is used as the reason.
            viewModel._suitList.value =
                Status.Failure(value.dataException ?: DataException.NetworkConnectFailed)
        }
    }
}
