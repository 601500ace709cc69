/*
 * Contract for sending a batch of events and reporting the outcome through an optional Callback.
 */
package com.sv.event.core

import com.sv.event.model.AppEvent
import com.sv.event.net.Callback

interface Action {
    fun upload(appEvents: List<AppEvent>, callback: Callback?)
}
