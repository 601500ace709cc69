/*
 * Narrows an untyped flow to strings by wrapping each downstream collector in
 * CachePathMap5Collector when collection starts.
 */
package com.syvarix.desktop.dress.spine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CachePathMap5Flow(private val flow: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(CachePathMap5Collector(collector))
    }
}
