/*
 * Flow builder block that sends the one captured skin, which may be null, to the collector.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Skin

import kotlinx.coroutines.flow.FlowCollector

internal class ResViewModelUnlockSkinClosure1x1(
    private val skin: Skin?,
) : suspend (FlowCollector<Skin?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Skin?>) {
        collector.emit(skin)
    }
}
