package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.enums.ComponentCategory

import kotlinx.coroutines.flow.FlowCollector

internal class DressCategoryViewModelGetDressCategoryListClosure1x1(
    private val viewModel: DressCategoryViewModel,
) : FlowCollector<List<ComponentCategory?>> {
    override suspend fun emit(value: List<ComponentCategory?>) {
        viewModel._componentCategoryList.value = value
    }
}
