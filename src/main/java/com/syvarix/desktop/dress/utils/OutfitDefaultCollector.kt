/*
 * Replaces a null outfit from upstream with a newly built default outfit, saves that default
 * through the DAO and then passes it downstream; a non-null outfit is passed on as is.
 */
package com.syvarix.desktop.dress.utils

import com.syvarix.desktop.dress.data.entity.Outfit
import com.syvarix.desktop.dress.data.enums.ComponentCategory
import com.syvarix.desktop.dress.data.local.OutfitDao
import kotlinx.coroutines.flow.FlowCollector

class OutfitDefaultCollector(private val collector: FlowCollector<Outfit>,private val outFitDao: OutfitDao):
    FlowCollector<Outfit?> {
    override suspend fun emit(value: Outfit?) {
        // On null, builds Outfit(1) whose emptySkinNumber holds the number of each of the seven
        // listed categories, in that order.
        collector.emit(value ?: Outfit(1).apply {
            emptySkinNumber = mutableListOf(
                ComponentCategory.HAT,
                ComponentCategory.HEADGEAR,
                ComponentCategory.GLASSE,
                ComponentCategory.L_PROP,
                ComponentCategory.BRACEL,
                ComponentCategory.B_PROP,
                ComponentCategory.F_PROP
            ).map { it.number }.toMutableList()
        }.also {
            // The default is written to the DAO before it is emitted.
            outFitDao.insertOrReplace(it)
        })
    }

}
