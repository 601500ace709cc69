package com.syvarix.desktop.dress.spine

import com.syvarix.desktop.dress.utils.WindowPermissionUtils
import kotlinx.coroutines.CoroutineScope

// The app went to the background: with the overlay allowed and the switch on, the pet (or its death
// animation) goes onto the desktop.
internal class SpineOutHelperShowInOutClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SpineOutHelper.run {
            if (mIsAttach || !WindowPermissionUtils.isHavePermission() || !pOutSwitch) return
            mIsAttach = true
            if (mPet.isDeath()) showDeathLottieView() else registersSpineView()
            updateStatus()
        }
    }
}
