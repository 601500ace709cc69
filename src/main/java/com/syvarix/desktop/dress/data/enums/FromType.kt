/*
 * Tags how the app was opened with a code from 0 to 4, plus log names for the entry and for its
 * click.
 */
package com.syvarix.desktop.dress.data.enums

//0-正常打开, 1-固定通知栏进来, 2-推送, 3-浮窗, 4-front
enum class FromType(val type: Int,val logName:String,val logClickName:String) {
    MAIN(0,"main",""),
    FIX_NOTIFY(1,"noticebar","noticebar_click"),
    PUSH_NOTIFY(2,"push","push_click"),
    FLOAT_WINDOW(3,"spine","spine_click"),
    FRONT(4,"front","")
}
