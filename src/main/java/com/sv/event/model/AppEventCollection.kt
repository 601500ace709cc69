package com.sv.event.model

internal class AppEventCollection {
    private val mAppEvents: MutableList<AppEvent> = ArrayList()

    @Synchronized
    fun addEvent(appEvent: AppEvent) {
        mAppEvents.add(appEvent)
    }

    @Synchronized
    fun getEventCount(): Int {
        return mAppEvents.size
    }

    @Synchronized
    fun getEvents(): List<AppEvent>{
        return mAppEvents
    }

    @Synchronized
    fun addEvent(appEvents: List<AppEvent>){
        mAppEvents.addAll(appEvents)
    }
}
