/*
 * Emits the outfit that queryDefault returns, once per invocation.
 */
package com.syvarix.desktop.dress.utils

import com.syvarix.desktop.dress.data.entity.Outfit
import com.syvarix.desktop.dress.data.local.OutfitDao
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询默认Outfit并发出。
 */
internal class PetParamsInitOutfitClosure(private val outFitDao: OutfitDao) :
    suspend (FlowCollector<Outfit?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Outfit?>) {
        // Whatever queryDefault returns, null included, is emitted unchanged.
        collector.emit(outFitDao.queryDefault())
    }
}
