/*
 * Models one session and persists it through SpUtils so it can be restored later.
 * writeSessionToDisk saves four fields, getStoredSessionInfo rebuilds a SessionInfo from them, and
 * clearSavedSessionFromDisk removes them, so all three must use the same key strings.
 */
package com.sv.event.model

import com.sv.event.utils.SpUtils
import java.util.UUID

// 会话模型
data class SessionInfo(
    var sessionId: UUID = UUID.randomUUID(),
    var sessionStartTime: Long = System.currentTimeMillis(),
    var sessionLastEventTime: Long = 0L,
    var isResumeFromBackground: Boolean = false
) {
    // 会话时长
    val duration: Long
        get() {
            // A zero last-event time means no event was recorded, so duration is 0; e.g. start
            // 1000 and last event 4000 gives 3000.
            if (this.sessionLastEventTime != 0L) {
                return this.sessionLastEventTime - this.sessionStartTime
            }
            return 0
        }

    // 将会话字段信息存到sp中
    fun writeSessionToDisk() {
        // Stored as text so getStoredSessionInfo can parse it back with UUID.fromString.
        SpUtils.put("session_id", this.sessionId.toString())
        SpUtils.put("is_resume_from_background", this.isResumeFromBackground)
        SpUtils.put("last_session_info_start_time", this.sessionStartTime)
        SpUtils.put("last_session_info_end_time", this.sessionLastEventTime)
    }

    companion object {
        // 清除会话信息
        fun clearSavedSessionFromDisk() {
            SpUtils.remove("session_id")
            SpUtils.remove("is_resume_from_background")
            SpUtils.remove("last_session_info_start_time")
            SpUtils.remove("last_session_info_end_time")
        }

        // 获取之前存到sp的会话信息
        fun getStoredSessionInfo(): SessionInfo? {
            val sessionId = SpUtils.getString("session_id", "")
            // An empty id means nothing was saved or it was cleared.
            if (sessionId.isEmpty()) {
                return null
            }
            // Throws IllegalArgumentException if the stored text is not a valid UUID.
            val uuid = UUID.fromString(sessionId)
            val startTime = SpUtils.getLong("last_session_info_start_time", 0L)
            // Falls back to 0 when absent, which makes the restored duration 0.
            val lastEventTime = SpUtils.getLong("last_session_info_end_time", 0L)
            val isResumeFromBackground = SpUtils.getBoolean("is_resume_from_background", false)

            return SessionInfo(
                sessionId = uuid,
                sessionStartTime = startTime,
                sessionLastEventTime = lastEventTime,
                isResumeFromBackground = isResumeFromBackground
            )
        }
    }
}
