/*
 * Decides whether the permission popup may show, at most once per day by a stored timestamp. Call
 * recordPopTime after showing it.
 */
package com.syvarix.desktop.dress.utils

import com.syvarix.desktop.dress.utils.persistence.Preference

object PermissionPopHelper {
    private var mPopTime by Preference("pop_time", 0L)

    fun isAnotherDayToPop(): Boolean {
        // 只有所有引导都完了才进行弹窗
        val isFirstGuide by Preference< Boolean>("is_first_guide", true)
        return !WindowPermissionUtils.isCanShow() &&
                TimeCheckUtils.isAnotherDay(mPopTime) &&
                GuideHelper.isNothingGuide() &&
                (!isFirstGuide || !AppConfig.noviceProcessSwitch)
    }
    fun recordPopTime() {
        mPopTime = System.currentTimeMillis()
    }
}
