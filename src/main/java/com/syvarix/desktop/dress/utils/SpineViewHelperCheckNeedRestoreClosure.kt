/*
 * Suspending closure that compares an old and a new Outfit, applies the new one through
 * wearOutfit, and clears the cache for each value that flow emits.
 */
package com.syvarix.desktop.dress.utils

import com.syvarix.desktop.dress.data.entity.Outfit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class SpineViewHelperCheckNeedRestoreClosure(
    private val oldoutfit: Outfit,
    private val nowOutfit: Outfit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow {
            // The flowOn below moves only this getDifferent call onto Dispatchers.IO; the map and
            // wearOutfit collection stay in the caller's context.
            emit(SpineViewHelper.getDifferent(oldoutfit, nowOutfit))
        }.flowOn(Dispatchers.IO)
            .map {
                Pair(nowOutfit, it.second)
            }.let {
                SpineViewHelper.wearOutfit(it)
                    .collect(CacheClearCollector)
            }
    }
}
