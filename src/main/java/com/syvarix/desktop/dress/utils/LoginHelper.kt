/*
 * Keeps a persisted login timestamp, rewriting it when unset or when TimeCheckUtils.isAnotherDay
 * flags it.
 */
package com.syvarix.desktop.dress.utils

import com.syvarix.desktop.dress.utils.persistence.Preference

object LoginHelper {
    var loginTime by Preference("login_time", 0L)

    fun logLoginTimeInToday() {
        // 0L is the preference default, meaning nothing has been recorded yet.
        if (loginTime == 0L) {
            loginTime = System.currentTimeMillis()
        } else if (TimeCheckUtils.isAnotherDay(loginTime)) {
            loginTime = System.currentTimeMillis()
        }
    }
}
