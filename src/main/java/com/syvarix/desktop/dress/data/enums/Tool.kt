/*
 * Fixed catalogue of consumable tools, each with an id, a ToolType, an icon, a name resource and a
 * starting stock. The stock lives in a Preference-backed property keyed by id, which used() and
 * plus change in place.
 */
package com.syvarix.desktop.dress.data.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.utils.persistence.Preference

/**
 * 道具：食物、清洁、礼包、复活药水、玩耍；库存按 id 持久化
 */
enum class Tool(
    val id: Int,
    val type: ToolType,
    @DrawableRes val drawable: Int,
    @StringRes private val nameRes: Int,
    defaultCount: Int = 0
) {
    /**
     * Food and wash tools pass a default stock of 2; packages, revive and play keep the default 0.
     */
    FOOD_1(1, ToolType.FOOD, R.drawable.ic_food_1, R.string.food_1, 2),
    FOOD_2(2, ToolType.FOOD, R.drawable.ic_food_2, R.string.food_2, 2),
    FOOD_3(3, ToolType.FOOD, R.drawable.ic_food_3, R.string.food_3, 2),
    FOOD_4(4, ToolType.FOOD, R.drawable.ic_food_4, R.string.food_4, 2),
    WASH_1(5, ToolType.WASH, R.drawable.ic_soap, R.string.wash_1, 2),
    WASH_2(6, ToolType.WASH, R.drawable.ic_shampoo, R.string.wash_2, 2),
    WASH_3(7, ToolType.WASH, R.drawable.ic_body_wash, R.string.wash_3, 2),
    WASH_4(8, ToolType.WASH, R.drawable.ic_bath_ball, R.string.wash_4, 2),
    PACKAGE_1(9, ToolType.PACKAGE, R.drawable.ic_tool_package_1, R.string.title_gift),
    PACKAGE_2(10, ToolType.PACKAGE, R.drawable.ic_tool_package_2, R.string.title_gift),
    /**
     * The revive potion is typed as FOOD, so any filter on ToolType.FOOD includes it.
     */
    REVIVE_1(11, ToolType.FOOD, R.drawable.ic_tool_revive, R.string.revive_tool_name),
    PLAY(12, ToolType.PLAY, R.drawable.ic_play, R.string.save_noti_btn_play);

    /** 库存 */
    var nowCount: Int by Preference(Constants.Preference.TOOL + id, defaultCount)

    /**
     * Resolved through appContext on each read, not cached.
     */
    val resName: String get() = appContext.getString(nameRes)

    /** Spine 道具槽位使用的 assets 图片 */
    val assertPath: String get() = "tool/${name.lowercase()}.png"

    // card background of a wash item, the two alternating
    @get:DrawableRes
    val bg: Int get() = if (id % 2 == 1) R.drawable.ic_bg_wash_1 else R.drawable.ic_bg_wash_2

    /**
     * At 0 stock it does nothing, so this method never takes the count below zero.
     */
    fun used() {
        if (nowCount > 0) nowCount--
    }

    /**
     * Adds without any bound, e.g. FOOD_1 + 3 raises a stock of 2 to 5; a negative count can push
     * the stock below zero.
     */
    operator fun plus(count: Int) {
        nowCount += count
    }
}
