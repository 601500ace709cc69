/*
 * Factory that returns a new MutableLiveData starting in NORMAL_MODE on each call. The shared
 * INSTANCE holds no state, so it can be reused.
 */
package com.syvarix.desktop.dress.viewmodel

import androidx.lifecycle.MutableLiveData
import com.syvarix.desktop.dress.data.enums.DressEditMode

internal class DressCategoryViewModel_modelClosure2 : () -> MutableLiveData<DressEditMode> {
    override fun invoke(): MutableLiveData<DressEditMode> = MutableLiveData(DressEditMode.NORMAL_MODE)

    companion object {
        @JvmField
        val INSTANCE = DressCategoryViewModel_modelClosure2()
    }
}
