/*
 * Updates the store's suit list from a request status. On success it reloads local data into
 * _suitList, and on failure it sets a network error.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.DataException
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.entity.Suit
import kotlinx.coroutines.flow.FlowCollector

class RequestSuitCollector(private val storeViewModel: StoreViewModel) :
    FlowCollector<Status<*>> {
    override suspend fun emit(status: Status<*>) {
        if (status.isSuccess) {
            storeViewModel.getSuitLocalData().collect(object : FlowCollector<Status<List<Suit>>> {
                override suspend fun emit(value: Status<List<Suit>>) {
                    storeViewModel._suitList.value = value
                }
            })
        } else if (!(storeViewModel._suitList.value?.isSuccess?: false)) {
            storeViewModel._suitList.value = Status.Failure(DataException.NetworkConnectFailed)
        }
    }
}
