/*
 * Maps each pending pet action to a numeric code and a string resource holding its waiting tip.
 */
package com.syvarix.desktop.dress.data.enums

import com.syvarix.desktop.dress.R

//0-吃东西，1-洗澡，2-开心，3-复活
enum class ActionWaiting(val type: Int, val tips: Int) {
    FEED(0, R.string.waitting_to_feed),
    CLEAN(1,R.string.waitting_to_clean),
    PLAY(2,R.string.waitting_to_play),
    RESURRECT(3,R.string.waitting_to_resurrect)
}
