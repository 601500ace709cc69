/*
 * Lists the reasons passed to AppEventQueue.flush; EventHelper.flush uses EXPLICIT.
 */
package com.sv.event.model

enum class FlushReason {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    EVENT_THRESHOLD,
    IMMEDIATELY,
    INSTALL
}
