/*
 * Gives each pet status a title string, a button string, a color resource and the path of a Lottie
 * JSON file inside assets; every path is under the animation107 folder.
 */
package com.syvarix.desktop.dress.data.enums

import com.syvarix.desktop.dress.R

// @param lottieName 带目录的 assets 文件路径, eg:animation107/hungrypp.json
enum class OutStatus(
    val title: Int,
    val button: Int,
    val color: Int,
    val lottieName: String
) {
    /**
     * The first three constants match PetHealthStatus entries by name, but nothing in this file
     * links the two types.
     */
    HUNGRY(
        R.string.hungry_out_status,
        R.string.hungry_out_status_btn,
        R.color.orange_ff8400,
        lottieName = "animation107/hungrypp.json"
    ),
    DIRTY(
        R.string.dirty_out_status,
        R.string.dirty_out_status_btn,
        R.color.blue_009dff,
        lottieName = "animation107/dirtypp.json"
    ),
    /**
     * The animation for UNHAPPY is the boredpp file, so its file name does not follow the constant
     * name.
     */
    UNHAPPY(
        R.string.unhappy_out_status,
        R.string.unhappy_out_status_btn,
        R.color.blue_00e5ff,
        lottieName = "animation107/boredpp.json"
    ),
    /**
     * WEAR has no entry of the same name in PetHealthStatus or RecallStatusEnum.
     */
    WEAR(
        R.string.wear_out_status,
        R.string.wear_out_status_btn,
        R.color.green_3fea56,
        lottieName = "animation107/replacementpp.json"
    ),
    DEATH(
        R.string.death_out_status,
        R.string.death_out_status_btn,
        R.color.purple_874eea,
        lottieName = "animation107/deathpp.json"
    ),
}
