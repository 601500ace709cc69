/*
 * Gathers the keys and codes shared across the SDK: event payload fields, built-in event names,
 * event parameter names, preference keys, server success codes and relative endpoint paths.
 */
package com.sv.event.common

object Constants {

    const val SP_NAME = "Event"
    const val TAG: String = "EventSDK"

    const val EVENT_DBG: String = "dbg"
    const val EVENT_CAT = "cat" // 分类:1-系统，2-自定义
    const val EVENT_TS = "ts"
    const val EVENT_EID = "eid" // 事件ID
    const val EVENT_NAME = "event"
    const val EVENT_DATA = "data"

    const val EVENT_NAME_SESSION_START = "SessionStart"
    const val EVENT_NAME_SESSION_END = "SessionEnd"
    const val EVENT_NAME_APP_INSTALL = "AppInstall"
    const val EVENT_SCREEN_VIEW = "ScreenView"

    const val EVENT_CAT_SYSTEM: Int = 1
    const val EVENT_CAT_CUSTOM: Int = 2

    /**
     * AppEventStore uses this one name both to build the path under the internal files directory
     * and for openFileInput and openFileOutput, so both refer to the same file.
     */
    const val PERSISTED_EVENTS_FILENAME = "Events"

    /**
     * AppEventStore.persistEvents adds these keys to each event's data when a fail reason is
     * given, raising the count by one each time.
     */
    const val EVENT_PARAMS_ERROR_MSG: String = "error_msg"
    const val EVENT_PARAMS_ERROR_COUNT: String = "error_count"

    const val EVENT_PARAM_IS_RESUME_FROM_BACKGROUND = "is_resume_from_background"
    const val EVENT_PARAM_PREV_SCREEN_NAME = "prev_screen_name"// 前一个页面名字
    const val EVENT_PARAM_PREV_SCREEN_TITLE = "prev_screen_title"// 前一个页面标题
    const val EVENT_PARAM_PREV_PREV_SCREEN_ID = "prev_screen_id"// 前一个页面ID
    const val EVENT_PARAM_SESSION_ID = "session_id"
    const val EVENT_PARAM_DURATION_MS = "duration_ms" // 持续时长
    const val EVENT_PARAM_SCREEN_ID = "screen_id" // 页面ID
    const val EVENT_PARAM_SCREEN_NAME = "screen_name" // 页面名字
    const val EVENT_PARAM_SCREEN_TITLE = "screen_title" // 页面标题
    const val EVENT_PARAM_SCREEN_URI = "screen_uri" // 页面Uri
    const val EVENT_PARAM_INSTALLER_VENDOR = "installer_vendor" // 市场

    /**
     * These two preference keys have the same strings as the matching EVENT_PARAM keys; one names
     * a stored preference, the other an event parameter.
     */
    const val PREF_IS_RESUME_FROM_BACKGROUND = "is_resume_from_background"
    const val PREF_SESSION_ID = "session_id"
    const val PREF_LAST_SESSION_INFO_START_TIME = "last_session_info_start_time"
    const val PREF_LAST_SESSION_INFO_END_TIME = "last_session_info_end_time"

    const val PARAMS = "params"
    const val SERVER_SUCCESS_JSON_CODE = 0 // 服务器返回数据成功code
    /**
     * The value 200 is the HTTP OK status.
     */
    const val SERVER_SUCCESS_RESPONSE_CODE = 200 // 服务器返回数据成功code

    /**
     * These are separate from the HTTP timeouts in Config, which have other values.
     */
    const val CONNECT_TIME_OUT = 30L
    const val READ_TIME_OUT = 30L

    /**
     * Relative paths with no leading slash.
     */
    const val EVENT_URL = "app/e"
    const val CONFIG_URL = "app/config"
    const val PREF_REQUEST_PARAMS_DID = "pref_request_params_did"
    const val PREF_REQUEST_PARAMS_UID = "pref_request_params_uid"
    const val PREF_REQUEST_PARAMS_FI = "pref_request_params_fi"
    const val PREF_REQUEST_PARAMS_REF = "pref_request_params_ref"

    const val PREF_BLOCKED = "blocked"

}
