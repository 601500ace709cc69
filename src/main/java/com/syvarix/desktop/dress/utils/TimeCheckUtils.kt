/*
 * Two instants count as the same day only when both the year and the day of the year match in the
 * device's default time zone.
 */
package com.syvarix.desktop.dress.utils

import java.util.Calendar

object TimeCheckUtils {
    /** time 是否与今天不在同一天 */
    fun isAnotherDay(time: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        return now.get(Calendar.YEAR) != then.get(Calendar.YEAR) ||
                now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)
    }
}
