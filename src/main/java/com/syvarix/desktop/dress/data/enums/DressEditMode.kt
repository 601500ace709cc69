/*
 * Pairs each dress editor mode with a background drawable and a label string; all four modes carry
 * type 1, so only the constant itself distinguishes them.
 */
package com.syvarix.desktop.dress.data.enums

import com.syvarix.desktop.dress.R

enum class DressEditMode(val type: Int, val bg: Int, val text: Int) {
    SAVE_MODE(1, R.drawable.shape_bg_blue, R.string.save_mode_title),
    NORMAL_MODE(1, R.drawable.shape_bg_orange, R.string.edit_mode_title),
    EDIT_MODE(1, R.drawable.shape_bg_green, R.string.done_mode_title),
    DISABLE_MODE(1, R.drawable.shape_bg_gray, R.string.disable_mode_title)
}
