/*
 * For each upstream string, whose value is ignored, rebuilds the view model's selection map from
 * the current outfit's skins and then signals downstream with Unit.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.enums.ComponentCategory

import kotlinx.coroutines.flow.FlowCollector

class SelectIdMapCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: DressCategoryViewModel
) : FlowCollector<String> {
    private suspend inline fun dressSkin() = viewModel.apply {
        skinDao.queryListById(outfit.skinIds.toIntArray()).run {
            // Every category number starts in temp. Skins write their id, empty slots write -2 and
            // leftovers write -1. For example, with categories 1, 2 and 3, skin number 1 with id 7
            // and empty slot 2, the map becomes 1→7, 2→-2, 3→-1.
            val temp = ComponentCategory
                .values()
                .map { it.number }
                .toMutableList()
            forEach { skin ->
                if (temp.contains(skin.number))
                    temp.remove(skin.number)
                // A skin with a null id is still removed from temp, but no entry is written for
                // its number.
                skin.id?.toInt()?.run {
                    putSelectIdMap(skin.number, this)
                }
            }
            outfit.emptySkinNumber.forEach {
                if (temp.contains(it))
                    temp.remove(it)
                // Empty slots are written after skins, so a number that appears in both ends as
                // -2.
                putSelectIdMap(it, -2)
            }
            // Categories not covered by a skin or an empty slot
            temp.forEach {
                putSelectIdMap(it, -1)
            }
            // Runs only after every category has an entry.
            setupSkinColor()
        }
    }

    override suspend fun emit(value: String) {
        dressSkin()
        // dressSkin finishes before this emit, so downstream sees the updated map.
        downstream.emit(Unit)
    }
}
