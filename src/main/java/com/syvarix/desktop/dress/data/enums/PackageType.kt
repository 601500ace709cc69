/*
 * Tells the two package kinds apart by code: FOOD is 0 and WASH is 1.
 */
package com.syvarix.desktop.dress.data.enums

enum class PackageType(val type:Int) {
    //0-食物，1-清洁
    FOOD(0),WASH(1)
}
