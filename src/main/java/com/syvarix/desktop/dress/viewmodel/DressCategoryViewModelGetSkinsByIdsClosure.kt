/*
 * Flow builder body that emits the captured id list once, unchanged, to whichever collector runs
 * it.
 */
package com.syvarix.desktop.dress.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class DressCategoryViewModelGetSkinsByIdsClosure(
    private val ids: List<Int>,
) : suspend (FlowCollector<List<Int>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Int>>) {
        collector.emit(ids)
    }
}
