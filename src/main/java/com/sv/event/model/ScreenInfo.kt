package com.sv.event.model

import java.util.UUID

// 页面事件模型
data class ScreenInfo(
    var id: UUID = UUID.randomUUID(),
    var name: String = "",
    var title: String = "", // title of current page
    var uri: String = "", // uri of current page
    var startTime: Long = System.currentTimeMillis(),
    var preId: UUID? = null,
    var preName: String = "",
    var preTitle: String = ""
) {
    // 从 startTime 到当前时间的时长
    val duration: Long get() = System.currentTimeMillis() - startTime
}
