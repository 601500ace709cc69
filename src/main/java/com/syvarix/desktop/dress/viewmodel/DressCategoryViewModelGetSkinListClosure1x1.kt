/*
 * Collector that keeps one MutableLiveData per componentId in the view model's _skinMap and
 * updates it with each emitted skin list.
 */
package com.syvarix.desktop.dress.viewmodel

import androidx.lifecycle.MutableLiveData

import com.syvarix.desktop.dress.data.entity.Skin

import kotlinx.coroutines.flow.FlowCollector

internal class DressCategoryViewModelGetSkinListClosure1x1(
    private val viewModel: DressCategoryViewModel,
    private val componentId: Int,
) : FlowCollector<List<Skin>> {
    override suspend fun emit(value: List<Skin>) {
        // The first list for a componentId creates the holder, and later lists only set its value,
        // so existing observers stay attached to the same LiveData.
        if (viewModel._skinMap.containsKey(componentId)) {
            viewModel._skinMap[componentId]!!.value = value
        } else {
            viewModel._skinMap[componentId] = MutableLiveData(value)
        }
    }
}
