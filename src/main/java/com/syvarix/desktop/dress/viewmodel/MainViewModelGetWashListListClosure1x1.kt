/*
 * Supplies a suspend function that ignores its scope and returns the Tool constants whose type is
 * WASH, in declaration order.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.data.enums.ToolType

import kotlinx.coroutines.CoroutineScope

/**
 * Collects all tools of type [ToolType.WASH].
 */
internal class MainViewModelGetWashListListClosure1x1 : suspend (CoroutineScope) -> List<Tool> {

    override suspend fun invoke(scope: CoroutineScope): List<Tool> {
        // Yields an empty list when no constant matches.
        return Tool.values().toMutableList().filter {
            it.type == ToolType.WASH
        }
    }
}
