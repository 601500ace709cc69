package com.syvarix.desktop.dress.spine

import com.syvarix.desktop.dress.data.enums.PetStatus
import java.util.concurrent.atomic.AtomicReference

internal class SpineOutHelperShowSpineViewClosure(
    private val ref: AtomicReference<Long?>
) : (PetStatus) -> Unit {

    // Ignores clicks that come within 500 ms of the last handled one
    override fun invoke(it: PetStatus) {
        if (System.currentTimeMillis() - (ref.get() ?: 0L) >= 500) {
            SpineOutHelper.clickEvent(it)
            SpineOutHelper.mIsHideSleep = false
            ref.set(System.currentTimeMillis())
        }
    }
}
