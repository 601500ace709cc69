package com.syvarix.desktop.dress.utils

import kotlinx.coroutines.flow.FlowCollector

/** Emits the captured product id into the collecting flow. */
internal class PurchaseHelperQuerySuitProductClosure(
    private val productId: String
) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        collector.emit(productId)
    }
}
