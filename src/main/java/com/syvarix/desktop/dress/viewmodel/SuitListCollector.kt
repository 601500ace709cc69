/*
 * Forwards each suit-list status straight into the view model's _suitList, replacing whatever
 * value it held before.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.entity.Suit
import kotlinx.coroutines.flow.FlowCollector

class SuitListCollector(private val model: StoreViewModel) :
    FlowCollector<Status<List<Suit>>> {
    override suspend fun emit(value: Status<List<Suit>>) {
        model._suitList.value = value
    }
}
