/*
 * Flow collector that clears the SpineViewHelper cache once for each emitted value.
 */
package com.syvarix.desktop.dress.utils

import kotlinx.coroutines.flow.FlowCollector

object CacheClearCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        SpineViewHelper.clearCache()
    }

}
