/*
 * Collector that copies each skin list into a mutable list, applies the view model's setDefault
 * with componentId and number, and forwards the result.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Skin

import kotlinx.coroutines.flow.FlowCollector

public class SkinDefaultCollector(
    private val collector: FlowCollector<List<Skin>>,
    private val model: DressCategoryViewModel,
    private val componentId: Int,
    private val number: Int,
) : FlowCollector<List<Skin>> {
    override suspend fun emit(value: List<Skin>) {
        // Calling toMutableList first means setDefault works on a copy and the upstream list stays
        // unchanged.
        collector.emit(with(model) { value.toMutableList().setDefault(componentId, number) })
    }
}
