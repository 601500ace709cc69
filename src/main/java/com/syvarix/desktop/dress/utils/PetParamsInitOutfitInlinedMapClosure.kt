/*
 * Wraps an Outfit? flow into an Outfit flow whose nulls become a default outfit that is saved
 * first.
 */
package com.syvarix.desktop.dress.utils

import com.syvarix.desktop.dress.data.entity.Outfit
import com.syvarix.desktop.dress.data.local.OutfitDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将上游发出的空Outfit替换为默认Outfit（并写入数据库）后再向下游发出。
 */
class PetParamsInitOutfitInlinedMapClosure(private val flow: Flow<Outfit?>, private val  outFitDao: OutfitDao) :
    Flow<Outfit> {
    override suspend fun collect(collector: FlowCollector<Outfit>) {
        // Each collection wraps the downstream collector in a new OutfitDefaultCollector.
        flow.collect (OutfitDefaultCollector(collector, outFitDao))
    }
}
