/*
 * Wraps a flow of pet activity statuses so that each status it receives first rewrites the pet
 * activity table and is then passed downstream unchanged.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.PetAct
import com.syvarix.desktop.dress.data.entity.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResViewModelUpdatePetPetActivityInlinedMapClosure(private val source: Flow<Status<List<PetAct>>>, private val model: ResViewModel) :
    Flow<Status<List<PetAct>>> {

    override suspend fun collect(collector: FlowCollector<Status<List<PetAct>>>) {
        source.collect { value ->
            // Replace the stored pet activities with the received ones
            model.petActivityDao.deleteAll()

            // A null data list leaves the table empty, because deleteAll has already run.
            value.data?.forEach {
                model.petActivityDao.insertOrReplace(it)
            }
            collector.emit(value)
        }
    }
}
