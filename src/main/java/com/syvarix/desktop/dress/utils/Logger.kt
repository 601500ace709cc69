/*
 * Forwards debug and error messages to the orhanobut Logger; the two-argument d tags only that one
 * message.
 */
package com.syvarix.desktop.dress.utils

import com.orhanobut.logger.Logger as OrhanobutLogger

/**
 * 应用日志，输出到 App 中配置的 orhanobut Logger
 */
object Logger {
    fun d(msg: String) = OrhanobutLogger.d(msg)

    fun e(msg: String) = OrhanobutLogger.e(msg)

    fun d(tag: String, msg: String) = OrhanobutLogger.t(tag).d(msg)
}
