/*
 * Suspend block that clears SpineViewHelper's cache and ignores the scope it is given.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.utils.SpineViewHelper
import kotlinx.coroutines.CoroutineScope

internal class DressCategoryViewModelClearSpineCacheClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SpineViewHelper.clearCache()
    }
}
