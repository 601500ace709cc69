/*
 * Wraps an Outfit? flow so each outfit is stored on PetParams before reaching downstream.
 */
package com.syvarix.desktop.dress.utils

import com.syvarix.desktop.dress.data.entity.Outfit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将收到的Outfit保存为PetParams的当前Outfit后再向下游发出。
 */
class PetParamsInitOutfitInlinedMapClosure2(private val  flow: Flow<Outfit?>, private val params: PetParams) : Flow<Outfit> {
    override suspend fun collect(collector: FlowCollector<Outfit>) {
        // An upstream null makes OutfitSetCollector throw, ending the collection.
        flow.collect(OutfitSetCollector(collector, params))
    }

}
