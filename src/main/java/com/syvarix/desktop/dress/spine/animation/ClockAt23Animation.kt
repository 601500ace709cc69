/*
 * Fires the sleep status the first time the check runs at or after 23:00 local time on a given day
 * of year, and stores that day in a preference so later checks that day return false.
 */
package com.syvarix.desktop.dress.spine.animation

import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.utils.persistence.Preference
import java.util.Calendar

class ClockAt23Animation : BaseOutAnimation() {
    private fun is23Clock(): Boolean {
        var last23DayOfYear by Preference("last_23_day_of_year", -1)
        val calendar = Calendar.getInstance()
        val dayOfYear = calendar[Calendar.DAY_OF_YEAR]
        if (last23DayOfYear != dayOfYear) {
            val hour = calendar[Calendar.HOUR_OF_DAY]
            if (hour >= 23) {
                // Saved before returning true, so calling condition itself uses up that day's
                // trigger.
                last23DayOfYear = dayOfYear
                return true
            }
        }
        return false
    }

    override fun condition(): Boolean {
        return is23Clock()
    }

    override val petStatus: PetStatus
        get() = PetStatus.LEVEL_AND_SLEEP

    override fun sort(): Float {
        return 6f
    }
}
