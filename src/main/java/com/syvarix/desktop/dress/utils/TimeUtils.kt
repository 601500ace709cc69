/*
 * Stores the install time in preferences, with 0 meaning not yet recorded, so the first call to
 * getAndRecordInstallTime saves the current time.
 */
package com.syvarix.desktop.dress.utils

import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.utils.persistence.Preference

/**
 * 安装时间与宠物天数
 */
object TimeUtils {
    /**
     * getDay counts whole 24-hour spans: 36 hours elapsed gives 1, plus 1 makes "2", and a future
     * createTime is clamped to 0, which gives "1".
     */
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    private var installTime: Long by Preference(Constants.Preference.INSTALL_TIME, 0L)

    /** 第一次调用时记录安装时间 */
    fun getAndRecordInstallTime(): Long {
        if (installTime == 0L) {
            installTime = System.currentTimeMillis()
        }
        return installTime
    }

    /** 今天是否已不是安装当天（第二天起使用第二套广告位） */
    fun checkIsAnotherDay(): Boolean = TimeCheckUtils.isAnotherDay(getAndRecordInstallTime())

    /** 从 createTime 起的第几天（当天为第 1 天） */
    fun getDay(createTime: Long): String =
        ((System.currentTimeMillis() - createTime).coerceAtLeast(0) / DAY_MILLIS + 1).toString()
}
