/*
 * Shared ViewModel that gets PetParams from Koin and holds a LiveData of whether
 * WindowPermissionUtils allows showing, refreshed only when recheckPetOutStatus is called.
 */
package com.syvarix.desktop.dress.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.syvarix.desktop.dress.utils.PetParams
import com.syvarix.desktop.dress.utils.WindowPermissionUtils

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * @Dec: 基本ViewModel
 */
open class BaseViewModel : ViewModel(), KoinComponent {

    val pet: PetParams by inject()

    var isCanShow = MutableLiveData(WindowPermissionUtils.isCanShow())

    fun changeName(it: String) {
        pet.changeName(it)
    }

    fun recheckPetOutStatus() {
        // Setting value this way must happen on the main thread.
        isCanShow.value = WindowPermissionUtils.isCanShow()
    }

}
