package com.syvarix.desktop.dress.spine

import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal class CachePathMap4Collector(
    private val collector: FlowCollector<String>,
    private val dir: File
) : FlowCollector<File> {
    override suspend fun emit(value: File) {
        // Moves the file to dir (the rename result is not checked) and emits dir's path.
        value.renameTo(dir)
        collector.emit(dir.absolutePath)
    }
}
