/*
 * Holds a list of AppEvents guarded by the instance lock, with single and bulk adds and a count.
 */
package com.sv.event.model

class AppEventCollection {
    private val mAppEvents: MutableList<AppEvent> = ArrayList()

    @Synchronized
    fun addEvent(appEvent: AppEvent) {
        mAppEvents.add(appEvent)
    }

    val eventCount: Int
        @Synchronized get() = mAppEvents.size

    val events: List<AppEvent>
        /**
         * Returns the backing list itself, so later adds show up in it.
         */
        @Synchronized get() = mAppEvents

    @Synchronized
    fun addEvent(appEvents: List<AppEvent>){
        mAppEvents.addAll(appEvents)
    }
}
