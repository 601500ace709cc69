/*
 * No-op Unit collector; it holds no state, so one shared instance serves every collection.
 */
package com.syvarix.desktop.dress.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class DressCategoryViewModelUpdateSelectIdMapClosure1x3 : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {}

    companion object {
        val instance = DressCategoryViewModelUpdateSelectIdMapClosure1x3()
    }
}
