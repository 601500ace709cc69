/*
 * Lists the dress-up component categories, each with a sort number, a title string resource, a
 * thumbnail drawable and, for wearable parts, the matching SkinSlotEnum. The entries from HEAD to
 * BRACEL bind to a skin slot. The last three take the default null, so any code reading
 * skinSlotEnum must handle null for them.
 */
package com.syvarix.desktop.dress.data.enums

import com.syvarix.desktop.dress.R

/**
 * 组件大分类顺序
 */
enum class ComponentCategory(val number: Int, val title: Int, val thumb: Int, val skinSlotEnum: SkinSlotEnum? = null) {
    HEAD(1, R.string.dress_category_head,R.drawable.ic_component_head,SkinSlotEnum.HEAD),
    HAIR(2, R.string.dress_category_hair,R.drawable.ic_component_hair,SkinSlotEnum.HAIR),
    HAT(3, R.string.dress_category_hat,R.drawable.ic_component_hat,SkinSlotEnum.HAT),
    HEADGEAR(4, R.string.dress_category_headgear,R.drawable.ic_component_headgear,SkinSlotEnum.HEADGEAR),
    EYE(5, R.string.dress_category_eye,R.drawable.ic_component_eye,SkinSlotEnum.EYES),
    GLASSE(6, R.string.dress_category_glasses,R.drawable.ic_component_glassess,SkinSlotEnum.GLASS),
    MOUTH(7, R.string.dress_category_mouth,R.drawable.ic_component_mouth,SkinSlotEnum.MOUTH),
    CLOTHERS(8, R.string.dress_category_clothers,R.drawable.ic_component_clothers,SkinSlotEnum.CLOTH),
    PANTS(9, R.string.dress_category_pants,R.drawable.ic_component_pants,SkinSlotEnum.PANT),
    SHOES(10, R.string.dress_category_shoes,R.drawable.ic_component_shoes,SkinSlotEnum.SHOES),
    /**
     * B_PROP is declared before F_PROP although its number is higher, so ordinal order and number
     * order differ here: B_PROP has ordinal 10 and number 12, while F_PROP has ordinal 11 and
     * number 11.
     */
    B_PROP(12, R.string.dress_category_b_prop,R.drawable.ic_component_b_prop,SkinSlotEnum.BACK_PROPS),
    F_PROP(11, R.string.dress_category_f_prop,R.drawable.ic_component_f_prop,SkinSlotEnum.FRONT_PROPS),
    L_PROP(13, R.string.dress_category_l_prop,R.drawable.ic_component_l_prop,SkinSlotEnum.LEFT_PROPS),
    R_PROP(14, R.string.dress_category_r_prop,R.drawable.ic_component_r_prop,SkinSlotEnum.RIGHT_PROPS),
    BRACEL(15, R.string.dress_category_bracelet,R.drawable.ic_component_bracelet,SkinSlotEnum.HAND_PROPS),
    /**
     * Numbers jump from 15 to 20 here, and this entry and the next two leave skinSlotEnum as null.
     */
    MY_OUTFIT(20, R.string.dress_category_my,R.drawable.ic_component_my_outfit),
    MY_SUIT(21, R.string.dress_category_suit,R.drawable.ic_component_suit),
    COLOUR(22, R.string.dress_category_colour,R.drawable.ic_component_colour),
}
