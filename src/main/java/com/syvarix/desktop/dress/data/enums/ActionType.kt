/*
 * Pairs each action with a type code from 0 to 10, which matches its ordinal, and a text label
 * used as a logging parameter.
 */
package com.syvarix.desktop.dress.data.enums

/**
 * 0-吃东西，1-洗澡，2-开心，3-公园 ，4-通知权限，5-复活，6-打开换装主界面,7-免费食物涞源,8-免费清洁来源
 */
enum class ActionType(val type: Int, val logParams: String) {
    EAT(0,"hungry"),
    WASH(1,"dirty"),
    PLAY(2,"sad"),
    HOME(3,"home"),
    PERMISSION(4,"authorize"),
    DEATH(5,"dead"),
    CLOTHES(6,"clothes"),
    PACKAGE_FOOD(7,"free food"),
    PACKAGE_WASH(8,"free clean"),
    ACTIVITY(9,"activity"),
    FRONT(10,"front")
}
