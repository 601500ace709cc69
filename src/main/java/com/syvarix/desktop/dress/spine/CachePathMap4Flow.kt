/*
 * Flow of strings that collects the upstream file flow through a CachePathMap4Collector, which is
 * given the downstream collector and the directory.
 */
package com.syvarix.desktop.dress.spine

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CachePathMap4Flow(
    private val flow: Flow<File>,
    private val dir: File
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(CachePathMap4Collector(collector, dir))
    }
}
