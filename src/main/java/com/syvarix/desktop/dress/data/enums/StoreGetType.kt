/*
 * The entries are declared in code order, so each ordinal equals its type code from 0 to 3.
 */
package com.syvarix.desktop.dress.data.enums

/**
 * 礼包类型(0定时器,1iap直接购买,2广告,3无)
 */
enum class StoreGetType(val type:Int) {
    TIMER(0),IAP(1),AD(2),NULL(3)
}
