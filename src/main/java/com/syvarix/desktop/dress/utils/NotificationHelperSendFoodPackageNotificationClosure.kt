package com.syvarix.desktop.dress.utils

object NotificationHelperSendFoodPackageNotificationClosure : () -> Unit {
    override fun invoke() {
        NotificationHelper.sendFoodPackage = true
    }
}
