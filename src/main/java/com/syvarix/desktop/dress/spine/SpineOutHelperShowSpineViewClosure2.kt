/*
 * Forwards the current pet status to the click handler, doing nothing while the status is null.
 */
package com.syvarix.desktop.dress.spine

internal class SpineOutHelperShowSpineViewClosure2 : () -> Unit {
    override fun invoke() {
        val value = SpineOutHelper.mPetStatus.value
        if (value != null) {
            SpineOutHelper.clickEvent(value)
        }
    }
}
