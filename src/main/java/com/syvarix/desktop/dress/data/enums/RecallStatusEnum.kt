/*
 * Configures the recall notice for each pet state: an icon, title and button strings, a button
 * background, the ActionType it maps to, a config key name and a default time.
 */
package com.syvarix.desktop.dress.data.enums

import com.syvarix.desktop.dress.R

/**
 * defaultTime is 15 × 60 × 1000 = 900,000, which is 15 minutes in milliseconds; no entry passes
 * its own value, so all four use it.
 */
enum class RecallStatusEnum( val res: Int, val titleRes: Int, val btnRes: Int
    , val actionType: ActionType
    , val configName: String
    ,val btnBg:Int
    ,val defaultTime: Long = 15 * 60 * 1000L) {
    HUNGRY(
        R.drawable.ic_noti_hungry,
        R.string.notify_hungry_title,
        R.string.notify_hungry_btn,
        actionType = ActionType.EAT,
        configName = "hungry_notice"
        ,btnBg = R.drawable.shape_round_12_green
    ),
    WASH(
        R.drawable.ic_noti_dirty,
        R.string.notify_dirty_title,
        R.string.notify_dirty_btn,
        actionType = ActionType.WASH,
        configName = "dirty_notice"
        ,btnBg = R.drawable.shape_round_12_green
    ),
    UNHAPPY(
        R.drawable.ic_noti_unhappy,
        R.string.notify_unhappy_title,
        R.string.notify_unhappy_btn,
        actionType = ActionType.PLAY,
        configName = "mood_notice"
        ,btnBg = R.drawable.shape_round_12_green
    ),
    /**
     * DEATH alone uses the purple button background, while the other three share the green one.
     */
    DEATH(
        R.drawable.ic_noti_death,
        R.string.notify_death_title,
        R.string.notify_death_btn,
        actionType = ActionType.DEATH,
        configName = "death_notice"
        ,btnBg = R.drawable.shape_round_12_purple
    ),
}
