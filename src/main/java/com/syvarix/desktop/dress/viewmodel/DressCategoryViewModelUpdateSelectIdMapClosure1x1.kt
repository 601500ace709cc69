/*
 * Flow body that emits exactly one String element and completes, so downstream steps run once.
 */
package com.syvarix.desktop.dress.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class DressCategoryViewModelUpdateSelectIdMapClosure1x1 : suspend (FlowCollector<String>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit("")
    }
}
