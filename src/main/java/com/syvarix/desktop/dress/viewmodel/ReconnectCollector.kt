/*
 * Casts each collected value to Status and then ignores it, so a non-Status value makes the cast
 * throw.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Status
import kotlinx.coroutines.flow.FlowCollector

object ReconnectCollector : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value as Status<*>) {
            else -> {

            }
        }
    }
}
