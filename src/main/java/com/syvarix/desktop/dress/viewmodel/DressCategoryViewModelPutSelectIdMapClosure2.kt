/*
 * Suspend block that records the selected skin id for one component in the view model's map of
 * live-data holders.
 */
package com.syvarix.desktop.dress.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

class DressCategoryViewModelPutSelectIdMapClosure2(
    private val viewModel: DressCategoryViewModel,
    private val componentId: Int,
    private val skinId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An existing holder is updated in place so that its observers see the change, and a new
        // holder is made only the first time a component is seen; for example, componentId 3 with
        // no entry gets a new MutableLiveData holding skinId.
        when (viewModel._selectSkinIdMap.containsKey(componentId)) {
            true -> viewModel._selectSkinIdMap[componentId]!!.value = skinId
            else -> viewModel._selectSkinIdMap[componentId] = MutableLiveData(skinId)
        }
    }
}
