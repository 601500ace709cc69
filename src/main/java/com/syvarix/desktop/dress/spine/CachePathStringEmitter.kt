/*
 * Emits the stored string to a flow collector exactly once per invocation.
 */
package com.syvarix.desktop.dress.spine

import kotlinx.coroutines.flow.FlowCollector

internal class CachePathStringEmitter(private val value: String) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit(value)
    }
}
