/*
 * Suspend block that collects the view model's skin flow for one component and category.
 */
package com.syvarix.desktop.dress.viewmodel

import kotlinx.coroutines.CoroutineScope

class DressCategoryViewModelGetSkinListClosure(
    private val viewModel: DressCategoryViewModel,
    private val componentId: Int,
    private val categoryId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes, and each emission goes to a collector given only
        // componentId.
        viewModel.getSkin(componentId, categoryId)
            .collect(DressCategoryViewModelGetSkinListClosure1x1(viewModel, componentId))
    }
}
