/*
 * Collector for a skin request result that, on success, reloads component data from local storage
 * through RequestSkinCollector.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Status
import kotlinx.coroutines.flow.FlowCollector

class DressCategoryViewModelRequestSkinClosure2(
    private val viewModel: DressCategoryViewModel
) : FlowCollector<Status<out Any?>> {
    override suspend fun emit(value: Status<out Any?>) {
        // On a failed status, emit returns without doing anything.
        if (value.isSuccess) {
            viewModel.getComponentLocalData().collect(RequestSkinCollector(viewModel))
        }
    }
}
