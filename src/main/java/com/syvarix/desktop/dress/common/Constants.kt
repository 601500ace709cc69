/*
 * Gathers the app's shared values in one object. BASE_URL comes from a system property or, failing
 * that, a decoded literal. Several more values are decoded through xorDecode. It also holds Long
 * timing constants and nested groups of key strings for preferences, notifications, intent extras
 * and params. The plain vals are computed when Constants is first accessed. The const vals are
 * inlined into callers at compile time. Other files depend on these exact strings;
 * NotificationDeleteReceiver, for example, reads IntentExtra.NOTIFICATION_ID.
 */
package com.syvarix.desktop.dress.common

import com.syvarix.desktop.dress.ext.xorDecode

object Constants {

    // the system property "dress.base.url" points the app at another server, e.g. the local stand-in
    val BASE_URL = System.getProperty("dress.base.url") ?: "aHR0cHM6Ly9kZXNrdG9wcGV0ZnJpZW5kcy5jb20v".xorDecode()

    /**
     * Like the ad identifiers and URLs below, this value is produced by xorDecode on its own
     * literal once, at object initialization, and is then reused for every read.
     */
    val EMAIL_ADDRESS = "cGVhcnVlbGxAZ21haWwuY29t".xorDecode()

    /**
     * INTER_ID, REWARD_ID and OPEN_ID each decode a separate literal, so changing one leaves the
     * others untouched.
     */
    val INTER_ID = "Y2EtYXBwLXB1Yi0yNzA1NzQxMjUyMzIxODgzLzY0ODI1OTQ3MDg=".xorDecode()

    val REWARD_ID = "Y2EtYXBwLXB1Yi0yNzA1NzQxMjUyMzIxODgzLzU2NTYxNTEwODM=".xorDecode()

    val OPEN_ID = "Y2EtYXBwLXB1Yi0yNzA1NzQxMjUyMzIxODgzLzE0MTc2MjU3NzM=".xorDecode()

    /**
     * The whole configuration is decoded into one String here; any structure in it is read by
     * whichever code consumes AD_CONFIG.
     */
    val AD_CONFIG = "eyJ1bml0cyI6W3sidW5pdHMiOltdLCJhdWlkIjoibWF4X2tleSIsInN0cmF0ZWd5IjoxLCJwYXJhbXMiOlt7ImFkaWQiOiJGVmFJWDVpclNTTW8wSFBoTVJYUXg1bjN1bjNkejVjZjg4YVNPMWYwUU1MNU92bm5sSnlmU1ZoQXRiN3RKT2dJMnlXaUI4ZkZ3VHBKZWQ1MUhEd3ZESyIsInBsYXQiOjJ9XX0seyJ1bml0cyI6W10sImF1aWQiOiJtdGdfa2V5Iiwic3RyYXRlZ3kiOjEsInBhcmFtcyI6W3siYWRpZCI6IjI5ODQyN18wMDgxYTY5ODM0NDhiNWUzYzVlNzI3MmJlNjYzY2VlNiIsInBsYXQiOjZ9XX0seyJ1bml0cyI6W10sImF1aWQiOiJpbnRlcl9kYXkxIiwic3RyYXRlZ3kiOjEsInBhcmFtcyI6W3siYWRpZCI6IjE2OTEwNjJfMzU3MTYwNyIsInBsYXQiOjYsInR5cGUiOjR9LHsiYWRpZCI6ImI4OGMyZmVlZjQyNjM3NWIiLCJwbGF0IjoyLCJ0eXBlIjo0fV19LHsidW5pdHMiOltdLCJhdWlkIjoiaW50ZXJfZGF5MiIsInBhcmFtcyI6W3siYWRpZCI6IjE2OTEwNjJfMzU3MTYwNyIsInBsYXQiOjYsInR5cGUiOjR9LHsiYWRpZCI6ImU4ODZmM2ZmNTgzODRkMDciLCJwbGF0IjoyLCJ0eXBlIjo0fV0sInN0cmF0ZWd5IjoxfSx7InVuaXRzIjpbXSwiYXVpZCI6ImludGVyX29wZW5fZGF5MSIsInBhcmFtcyI6W3siYWRpZCI6IjE2OTEwNjZfMzU3MTYxMSIsInBsYXQiOjYsInR5cGUiOjV9LHsiYWRpZCI6ImFiNDI3Y2QyZTYxZTg0MmUiLCJwbGF0IjoyLCJ0eXBlIjo1fV0sInN0cmF0ZWd5IjoxfSx7InVuaXRzIjpbXSwiYXVpZCI6ImludGVyX29wZW5fZGF5MiIsInBhcmFtcyI6W3siYWRpZCI6IjE2OTEwNjZfMzU3MTYxMSIsInBsYXQiOjYsInR5cGUiOjV9LHsiYWRpZCI6IjkwM2MyYWFlM2ZmZjE4ZTQiLCJwbGF0IjoyLCJ0eXBlIjo1fV0sInN0cmF0ZWd5IjoxfSx7InVuaXRzIjpbXSwiYXVpZCI6InJld2FyZCIsInN0cmF0ZWd5IjoxLCJwYXJhbXMiOlt7ImFkaWQiOiI5NmQ5ODdlNGVhMzhkODYwIiwicGxhdCI6MiwidHlwZSI6M31dfV19".xorDecode()

    /**
     * PP_URL and TOS_URL are decoded the same way as the other values, and callers receive the
     * result as a plain String.
     */
    val PP_URL = "aHR0cHM6Ly9zaXRlcy5nb29nbGUuY29tL3ZpZXcvcGVhcnVlbGwvcHJpdmFjeS1wb2xpY3k=".xorDecode()

    val TOS_URL = "aHR0cHM6Ly9zaXRlcy5nb29nbGUuY29tL3ZpZXcvcGVhcnVlbGwvdGVybXMtb2Ytc2VydmljZXM=".xorDecode()

    /**
     * Because this is a const val and is not decoded, the literal is copied into every call site
     * at compile time instead of being read from Constants at runtime.
     */
    const val SECRET_KEY = "YOUR_SECRET_KEY"

    /**
     * The key string is matched exactly as written, so editing it would stop reads from finding
     * values saved under the current spelling.
     */
    const val LOG_TIME = "time_uesd"
    /**
     * These timing values are Long constants whose unit is set by the code that consumes them;
     * SPLASH_MIN_TIME_OUT (2000) is a third of SPLASH_TIME_OUT (6000).
     */
    const val SPLASH_TIME_OUT = 6000L
    const val SPLASH_MIN_TIME_OUT = 2000L
    const val SPLASH_RECALL_TIME_OUT = 2000L
    const val TOOL_USED_TIME_OUT = 3000L
    const val USED_ANIMATION_TIME_OUT = 6000L
    const val REVIVE_TIME_OUT = 6000L

    /**
     * Key strings grouped under Preference; callers match on the string values, not the constant
     * names, so renaming a constant is harmless but changing a value orphans anything stored under
     * the old one. Values are not all in one case style (isSuitChange), so keep each as written.
     */
    object Preference {
        const val NAME = "name"
        const val HUNGRY = "hungry"
        const val CLEAN = "clean"
        const val HAPPY = "happy"
        const val POP_TIME = "pop_time"
        const val FIRST_RATE = "first_rate"
        const val LOGIN_TIME = "login_time"
        const val HISTORY_SCORE = "history_score"
        const val IS_FIRST = "is_first"
        const val IS_FIRST_GUIDE = "is_first_guide"
        const val CREATE_TIME = "create_time"
        const val PACKAGE_RECEIVER_TYPE = "package_receiver_type"
        const val PACKAGE_RECEIVER_TYPE_IAP = "package_receiver_type_iap"
        const val RECEIVER_TIME = "receiver_time"
        /**
         * Params.TOOL uses the same "tool" string, so the two cannot be told apart if both end up
         * in the same key space.
         */
        const val TOOL = "tool"
        const val LAST_PLANE_TIME = "last_plane_time"
        const val DIRTY_CLEAN_TIME = "dirty_clean_time"
        const val CLEAN_REDUCE_TIME = "clean_reduce_time"
        const val HUNGRY_REDUCE_TIME = "hungry_reduce_time"
        const val HAPPY_REDUCE_TIME = "happy_reduce_time"
        const val HUNGRY_ZERO_START_TIME = "hungry_zero_start_time"
        const val HUNGRY_FEED_TIME = "hungry_feed_time"
        const val LAST_23_DAY_OF_YEAR = "last_23_day_of_year"
        const val LAST_IAP_TIME = "last_iap_time"
        const val NOTIFY_REQUEST_CODE = "notify_request_code"
        const val LAST_NOPET_REMIND_TIME = "last_nopet_remind_time"
        const val LAST_ACTIVITY_REMIND_TIME = "last_activity_remind_time"
        const val UNHAPPY_PLAY_TIME = "unhappy_play_time"
        const val IS_VIP = "is_vip"
        const val LAST_STATUS_TIME = "last_status_time"
        const val IS_SUIT_CHANGE = "isSuitChange"
        const val APP_SERVICE_FRESH_TIME = "app_service_fresh_time"
        const val OUT_SPINE_TOUCH_TIME = "out_spine_touch_time"
        const val OUT_SPINE_ANIMATION_INTERVAL_TIME = "out_spine_animation_interval_time"
        const val OUT_SPINE_ANIMATION_INTERVAL_10_MIN = "out_spine_animation_interval_10_min"
        const val OUT_SWITCH = "out_switch"
        const val INSTALL_TIME = "install_time"
    }

    /**
     * All three default stats start at the same value, 80.
     */
    object Pet {
        const val DEFAULT_HUNGRY = 80
        const val DEFAULT_HAPPY = 80
        const val DEFAULT_CLEAN = 80
    }

    /**
     * The three ID constants hold distinct strings, while the two NAME constants hold separate
     * labels.
     */
    object Notification {
        const val NOTIFICATION_CHANNEL_ID = "notify_id"
        const val NOTIFICATION_CHANNEL_NAME = "notification"
        const val NOTIFICATION_NOTIFY_GROUP = "group"
        const val NOTIFICATION_CHANNEL_RECALL_ID = "call_id"
        const val NOTIFICATION_RECALL_CHANNEL_NAME = "call_channel"
        const val NOTIFICATION_CHANNEL_ID_LOW = "low_id"
    }

    /**
     * NotificationDeleteReceiver reads NOTIFICATION_ID ("id") with getIntExtra, so a sender must
     * put an Int under this key for the matching Job to be cancelled.
     */
    object IntentExtra {
        const val NOTIFICATION_ID = "id"
        const val NUMBER = "number"
        const val ACTION_TYPE = "action"
        const val FEATURE_FROM_TYPE = "from"
        const val PET_ACT_ID = "pet_act_id"
        const val COLOR_ID = "color_id"
        const val COLOR_PROGRESS = "color_progress"
        const val COLOR_PROGRESS_INDEX = "color_progress_index"
        const val SUIT_ID = "suit_id"
        const val UNLOCK_SUIT_ID = "unlock_suit_id"
        const val OUTFIT_ID = "outfit_id"
        const val SKIN_ID = "skin_id"
        const val STORE_TYPE = "store_type"
    }

    /**
     * Keys grouped as Params; TOOL repeats Preference.TOOL's value.
     */
    object Params {
        const val TOOL = "tool"
        const val PARAMS_DRESS_COMPONENT_ID = "params_dress_component_id"
        const val PARAMS_DRESS_COMPONENT_NUMBER = "params_dress_component_number"
    }
}
