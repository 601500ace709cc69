package com.syvarix.desktop.dress.utils

import com.syvarix.desktop.dress.data.entity.Outfit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Pairs every outfit of the upstream flow with a new empty list.
class SpineViewHelperPreInitLambdaInlinedMapClosure1x1(
    private val upstream: Flow<Outfit>
) : Flow<Pair<Outfit, MutableList<String>>> {
    override suspend fun collect(collector: FlowCollector<Pair<Outfit, MutableList<String>>>) {
        upstream.collect {
            collector.emit(Pair(it, ArrayList()))
        }
    }
}
