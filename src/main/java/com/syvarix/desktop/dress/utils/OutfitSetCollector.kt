/*
 * Stores each outfit as the params' current outfit before passing it on.
 */
package com.syvarix.desktop.dress.utils

import com.syvarix.desktop.dress.data.entity.Outfit
import kotlinx.coroutines.flow.FlowCollector

class OutfitSetCollector(private val collector: FlowCollector<Outfit>, private val params: PetParams) :
    FlowCollector<Outfit?> {
    override suspend fun emit(value: Outfit?) {
        // A null value throws NullPointerException here.
        params.currentOutfit = value!!
        collector.emit(params.currentOutfit!!)
    }

}
