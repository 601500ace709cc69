/*
 * Flow of files that collects the upstream flow through a CachePathMap3Collector, which is given
 * the downstream collector and the file name.
 */
package com.syvarix.desktop.dress.spine

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CachePathMap3Flow(
    private val flow: Flow<Any?>,
    private val fileName: String
) : Flow<File> {
    override suspend fun collect(collector: FlowCollector<File>) {
        flow.collect(CachePathMap3Collector(collector, fileName))
    }
}
