/*
 * Collector that writes each emitted component list into the view model's _componentCategoryList,
 * so observers always see the latest emission.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Component

import kotlinx.coroutines.flow.FlowCollector

internal class DressCategoryViewModelGetDressCategoryListClosure1x1(
    private val viewModel: DressCategoryViewModel,
) : FlowCollector<List<Component>> {
    override suspend fun emit(value: List<Component>) {
        viewModel._componentCategoryList.value = value
    }
}
