package com.syvarix.desktop.dress.data.enums

/**
 * 皮肤标签
 */
enum class SkinSlotEnum(val type: Int, val slots: List<String>, val canBeEmpty: Boolean=false) {
    /** 衣服-上（背面） */
    CLOTH(1, mutableListOf("zh/RDarm_01","zh/LDarm_01","zh/RUarm_01","zh/LUarm_01","zh/clothes_01","ce/LUarm_01","ce/LDarm_01","ce/RUarm_01","ce/RDarm_01","ce/clothes_01")),
    /** 裤子-下（正面） */
    PANT(2, mutableListOf("zh/RDleg_02","zh/LDleg_02","zh/RUleg_02","zh/LUleg_02","zh/body_leg","ce/body_leg","ce/LUleg_02","ce/LDleg_02","ce/RUleg_02","ce/RDleg_02" )),
    /** 饰品-后面（背面，左右手饰品裹在衣服后面） */
    BACK_PROPS(3, mutableListOf("zh/SSS_01","ce/bag_B"),true),
    /** 眼睛 */
    EYES(4, mutableListOf("zh/face_eye","ce/face_eye")),
    /** 饰品-前面（正面，小包裹在身体后面） */
    FRONT_PROPS(5, mutableListOf("zh/bag_F","ce/bag_F" ), true),
    /** 眼镜 */
    GLASS(6, mutableListOf("zh/glass","ce/face_glass" ),true),
    /** 头发（头上正面） */
    HAIR(7, mutableListOf("zh/hair","ce/hair" ),true),
    /** 手饰 */
    HAND_PROPS(8, mutableListOf("zh/Watch","ce/Watch" ),true),
    /** 帽子（头上背面） */
    HAT(9, mutableListOf("zh/hat_01","ce/hat_01" ),true),
    /** 皮肤 */
    HEAD(10, mutableListOf("zh/face_head","ce/face_head")),
    /** 道具-左 */
    LEFT_PROPS(11, mutableListOf("zh/weapon_01","ce/weapon_01"), true),
    /** 嘴巴 */
    MOUTH(12, mutableListOf("zh/face_mouth","ce/face_mouth" )),
    /** 道具-右 */
    RIGHT_PROPS(13, mutableListOf("zh/weapon_02","ce/weapon_02"), true),
    /** 鞋子 */
    SHOES(14, mutableListOf("zh/Lshoe_01","zh/Rshoe_01","ce/Lshoe_01","ce/Rshoe_01"),true),
    /** 皮肤 */
    SKINS(15, mutableListOf("zh/body","zh/face_head","zh/RDARM","zh/LDARM","zh/RUARM","zh/LUARM","zh/RDleg","zh/LDleg","zh/RUleg","zh/LUleg","zh/Rfoot","zh/Lfoot","zh/Lhand","zh/RHAND","ce/body","ce/face_head","ce/RDARM","ce/LDARM","ce/RUARM","ce/LUARM","ce/RDleg","ce/LDleg","ce/RUleg","ce/LUleg","ce/Rfoot","ce/Lfoot","ce/LHAND","ce/RHAND","ce/face_ear")),
    /** 帽子（头上正面） */
    HEADGEAR(16, mutableListOf("zh/hat_02","ce/hat_02" ),true),
    /** 食物 */
    TOOL_FOOD(17, mutableListOf("zh/huri (3)")),
    /** 洗护 */
    TOOL_WASH(18, mutableListOf("zh/xizao (4)")),
}
