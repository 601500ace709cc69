/*
 * Maps each tool to the ToolUsed background it shows and an optional log name; PACKAGE reuses
 * FOOD.
 */
package com.syvarix.desktop.dress.data.enums

enum class ToolType(val type: Int, var usedType: ToolUsed, val logName: String = "") {
    FOOD(0, ToolUsed.FOOD, "food"),
    WASH(1, ToolUsed.WASH, "clean"),
    PACKAGE(2, ToolUsed.FOOD),
    PLAY(3, ToolUsed.PLAY),
    DRESS(4, ToolUsed.DRESS, "dress")
}
