package com.syvarix.desktop.dress.data.enums

/**
 * 商店页签，type 即 ViewPager 下标
 */
enum class StoreTab(val type: Int) {
    ITEMS(0),
    CLOTHING(1)
}
