package com.syvarix.desktop.dress.data.enums

//点击的对象是什么
enum class DressClickType(val type: Int) {
    OUTFIT_CLICK(0), //点击了单个组件
    SUIT_CLICK_NORMAL(1), //点击了普通套装
    SUIT_CLICK_IAP(2), //点击了iap套装
    SUIT_CLICK_PAY(3), //点击了pay套装
    COLOR_BAR_1(4), //点击了换色-颜色条
    COLOR_BAR_2(9), //点击了换色-颜色条
    COLOR_ITEM(5), //点击了换色-颜色
    SKIN_CLICK_NORMAL(6), //点击了皮肤包装
    SKIN_CLICK_IAP(7), //点击了皮肤包装_iap
    SKIN_CLICK_PAY(8), //点击了皮肤包装_pay
    SUIT_GUIDE(9), //观看了教程
}
