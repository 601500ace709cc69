/*
 * Turns a flow of suit lists into a flow of statuses. An empty list becomes a NetworkConnectFailed
 * failure, and a non-empty list is wrapped by toStateLocal and passed on, so no local data counts
 * as a failed fetch.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.DataException
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.ext.toStateLocal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuitLocalStatusFlow(private val flow: Flow<List<Suit>>) :
    Flow<Status<List<Suit>>> {
    override suspend fun collect(collector: FlowCollector<Status<List<Suit>>>) {
        flow.collect {
            collector.emit(
                if (it.isEmpty())
                    Status.Failure(DataException.NetworkConnectFailed)
                else
                    toStateLocal { it }
            )
        }
    }
}
