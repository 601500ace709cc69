/*
 * Lists every item kind, each with a numeric code and the drawable that shows it.
 */
package com.syvarix.desktop.dress.data.entity

import com.syvarix.desktop.dress.R

/**
 * penalty defaults to false, so only PENALTY marks a kind as a penalty.
 */
enum class ItemType(val type: Int, val resId: Int, val penalty: Boolean = false) {
    REWARD_1(0x00,R.drawable.ic_game_tool_1),
    REWARD_2(0x01,R.drawable.ic_game_tool_2),
    REWARD_3(0x02,R.drawable.ic_game_tool_3),
    REWARD_4(0x03,R.drawable.ic_game_tool_4),
    REWARD_5(0x04,R.drawable.ic_game_tool_5),
    REWARD_6(0x05,R.drawable.ic_game_tool_6),
    PENALTY(0x06,R.drawable.ic_game_tool_7, true)
}
