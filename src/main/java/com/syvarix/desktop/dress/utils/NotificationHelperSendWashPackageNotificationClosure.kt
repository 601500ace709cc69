package com.syvarix.desktop.dress.utils

/**
 * Callback that sets NotificationHelper.isSendWashPackage to true when invoked.
 */
object NotificationHelperSendWashPackageNotificationClosure : () -> Unit {
    override fun invoke() {
        NotificationHelper.isSendWashPackage = true
    }
}
