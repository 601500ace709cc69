/*
 * Wraps a downstream collector and syncs stored suits with each emitted status. When the status
 * carries data, incoming suits are saved, and stored locked suits whose id is absent from the
 * incoming list are deleted. The value is then forwarded unchanged.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.ext.logD
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SuitData

class UpdateSuitDataMapCollector(
    private val collector: FlowCollector<Status<SuitData>>,
    private val viewModel: ResViewModel,
) : FlowCollector<Status<SuitData>> {
    override suspend fun emit(value: Status<SuitData>) {
        // Start from the view model's lock-status suits; each one matched by id in the incoming
        // data is removed, leaving only the suits that are candidates for deletion.
        val suitList: MutableList<Suit> = viewModel.getLockStatusSuit().toMutableList()
        value.data?.let {
            it.component.forEach { suit ->
                val suitIterator = suitList.iterator()
                while (suitIterator.hasNext()) {
                    // Only the first match per incoming id is removed, so duplicate stored ids
                    // leave the extra copies as candidates.
                    if (suit.id == suitIterator.next().id) {
                        suitIterator.remove()
                        break
                    }
                }
                viewModel.suitDao.insert(value.data!!.component)
            }
            // Unlocked suits are kept out of the deletion list
            val lockIterator = suitList.iterator()
            while (lockIterator.hasNext()) {
                if (!lockIterator.next().isLock) {
                    lockIterator.remove()
                }
            }
            // Deletion runs only for a non-empty incoming list, so an empty response keeps every
            // stored suit.
            if (value.data?.component?.isNotEmpty() == true) {
                suitList.forEach {
                    logD("res_del $it")
                    viewModel.suitDao.delete(it)
                }
            }
        }


        // Forwarded even when the data is null.
        collector.emit(value)
    }
}
