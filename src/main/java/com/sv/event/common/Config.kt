/*
 * Holds tuning constants for session expiry, event batch size, periodic flushing and HTTP
 * timeouts.
 */
package com.sv.event.common

object Config {
    // Session默认有效时间，超过有效时间记录为新会话
    const val SESSION_TIMEOUT_IN_SECONDS = 60L

    // 多少个事件触发向服务器上传
    const val NUM_LOG_EVENTS_TO_TRY_TO_FLUSH_AFTER = 100L

    // 定时上传事件的间隔时间
    const val FLUSH_PERIOD_IN_SECONDS: Long = 15

    const val HTTP_CONNECT_TIME_OUT: Int = 20000
    const val HTTP_READ_TIME_OUT: Int = 20000


}
