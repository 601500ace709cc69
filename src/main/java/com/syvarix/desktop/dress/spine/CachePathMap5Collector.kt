/*
 * Forwards each upstream value downstream as a String; a null or non-String value makes the cast
 * throw.
 */
package com.syvarix.desktop.dress.spine

import kotlinx.coroutines.flow.FlowCollector

internal class CachePathMap5Collector(private val collector: FlowCollector<String>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as String)
    }
}
