/*
 * Emits the absolute path of the given directory as a single string to a flow collector.
 */
package com.syvarix.desktop.dress.spine

import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal class CachePathDirEmitter(private val dir: File) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit(dir.absolutePath)
    }
}
