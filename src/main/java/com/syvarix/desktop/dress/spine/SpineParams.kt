/*
 * Holds shared constants for loading and scaling the spine skeleton, plus timer and count
 * settings.
 */
package com.syvarix.desktop.dress.spine

import com.blankj.utilcode.util.ScreenUtils

object SpineParams {

    private const val STANDARD_SCREEN_DENSITY = 480.0F

    /**
     * Computed once at first access: 480 dpi gives 0.5 and 320 dpi gives about 0.333.
     */
    val SPINE_SCALE: Float =  ScreenUtils.getScreenDensityDpi() * 0.5F / STANDARD_SCREEN_DENSITY

    const val PATH = "spine/main"

    const val EMPTY_ATTACHMENT = "spine/empty.png"

    const val SKELETON_DATA_PATH =
        "$PATH/main.json"

    const val ATLAS_PATH =
        "$PATH/main.atlas.txt"

    const val FPS_FRAME = 60.0F

    /**
     * Thirty minutes in milliseconds, which is 1,800,000.
     */
    const val REWARD_TIMER_TIME = 30 * 60 * 1000L

    const val VIP_FOOD_RECEIVE_COUNT = 2
}
