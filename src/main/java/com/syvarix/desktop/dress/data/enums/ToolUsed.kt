/*
 * Pairs each tool usage with a drawable background; REVIVE, PLAY and DRESS hold -1 instead of a
 * drawable id.
 */
package com.syvarix.desktop.dress.data.enums

import com.syvarix.desktop.dress.R

/**
 * 使用工具时显示的背景
 */
enum class ToolUsed(private val type: Int, val resBg: Int) {
    WASH(1, R.drawable.ic_wash_used_bg),
    FOOD(2, R.drawable.ic_food_used_bg),
    REVIVE(3, -1),
    PLAY(4, -1),
    DRESS(5, -1)
}
