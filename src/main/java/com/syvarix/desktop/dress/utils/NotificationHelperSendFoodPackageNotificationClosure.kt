package com.syvarix.desktop.dress.utils

/**
 * Callback that sets NotificationHelper.isSendFoodPackage to true when invoked.
 */
object NotificationHelperSendFoodPackageNotificationClosure : () -> Unit {
    override fun invoke() {
        NotificationHelper.isSendFoodPackage = true
    }
}
