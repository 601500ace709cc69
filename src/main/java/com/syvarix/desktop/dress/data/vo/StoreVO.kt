/*
 * Describes one store entry and tracks when its reward can be claimed again, using timestamps kept
 * through the Preference delegate. recordReceived writes the current time under a key chosen by
 * tool type and get type. nextRewardTime and isReceivedLimit read those same keys back, so the key
 * strings in the writer and the readers must stay matched. Timer packages also clear their
 * notification flag when claimed.
 */
package com.syvarix.desktop.dress.data.vo

import com.syvarix.desktop.dress.data.enums.PackageType
import com.syvarix.desktop.dress.data.enums.StoreAdapterEnum
import com.syvarix.desktop.dress.data.enums.StoreGetType
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.data.enums.ToolType
import com.syvarix.desktop.dress.utils.TimeCheckUtils
import com.syvarix.desktop.dress.utils.persistence.Preference

data class StoreVO(
    val type: StoreAdapterEnum,
    val tool: Tool?,
    val title: Int = -1,
    val getType: StoreGetType,
    val packageType: PackageType? = null,
    val receiveTime: Long = 1000 * 60 * 30,
) {
    /**
     * 下次领取的时间
     */
    val nextRewardTime: Long
        get() {
            // Requires a non-null packageType. Reads the timer-package key that recordReceived
            // writes. With no record, the stored 0 gives just the interval; with an interval of
            // 1,800,000 ms, that is a time long past, so the first claim is open.
            var lastReceiveTime by Preference("package_receiver_type" + packageType!!.type, 0L)
            return lastReceiveTime + if (packageType == PackageType.FOOD) {
                com.syvarix.desktop.dress.utils.AppConfig.freeFoodInterval
            } else {
                com.syvarix.desktop.dress.utils.AppConfig.freeCleanInterval
            }
        }

    /**
     * Only IAP packages can hit the limit; every other tool type and get type returns false.
     * Requires a non-null tool.
     */
    val isReceivedLimit: Boolean get() {
        return when (tool!!.type) {
            ToolType.WASH -> {
                false
            }

            ToolType.FOOD -> {
                false
            }

            ToolType.PACKAGE -> {
                if (getType == StoreGetType.IAP) {
                    var lastReceiveTime by Preference("package_receiver_type_iap" + packageType!!.type, 0L)
                    // A stored 0 means never claimed, so there is no limit; otherwise it is
                    // limited while isAnotherDay reports the recorded time as false.
                    lastReceiveTime != 0L && !TimeCheckUtils.isAnotherDay(lastReceiveTime)
                } else {
                    false
                }
            }
            else -> false
        }
    }

    fun isGetPackageReward(): Boolean {
        // Open once the current time passes nextRewardTime, so it also needs a non-null
        // packageType.
        return nextRewardTime < System.currentTimeMillis()
    }

    fun recordReceived() {
        when (tool!!.type) {
            ToolType.WASH -> {
                // Wash and food tools share this key pattern, keyed by tool id rather than package
                // type; no getter shown here reads it.
                var lastReceiveTime by Preference("receiver_time" + tool!!.id, 0L)
                lastReceiveTime = System.currentTimeMillis()
            }

            ToolType.FOOD -> {
                var lastReceiveTime by Preference("receiver_time" + tool!!.id, 0L)
                lastReceiveTime = System.currentTimeMillis()
            }

            ToolType.PACKAGE -> {
                if (getType == StoreGetType.IAP) {
                    var lastReceiveTime by Preference("package_receiver_type_iap" + packageType!!.type, 0L)
                    lastReceiveTime = System.currentTimeMillis()
                } else if (getType == StoreGetType.TIMER) {
                    if (packageType == PackageType.FOOD) {
                        com.syvarix.desktop.dress.utils.NotificationHelper.isSendFoodPackage = false
                        com.syvarix.desktop.dress.utils.NotificationHelper.cancelPackageNotification()
                    } else {
                        com.syvarix.desktop.dress.utils.NotificationHelper.isSendWashPackage = false
                        com.syvarix.desktop.dress.utils.NotificationHelper.cancelPackageNotification()
                    }
                    var lastReceiveTime by Preference("package_receiver_type" + packageType!!.type, 0L)
                    lastReceiveTime = System.currentTimeMillis()
                }
            }
            else -> {}
        }
    }
}
