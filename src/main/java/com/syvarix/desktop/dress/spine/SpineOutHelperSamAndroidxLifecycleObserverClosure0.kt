/*
 * Adapts a plain (PetStatus) -> Unit function to a LiveData Observer, passing each changed value
 * straight through.
 */
package com.syvarix.desktop.dress.spine

import androidx.lifecycle.Observer
import com.syvarix.desktop.dress.data.enums.PetStatus

internal class SpineOutHelperSamAndroidxLifecycleObserverClosure0(private val function: (PetStatus) -> Unit) :
    Observer<PetStatus> {
    override fun onChanged(value: PetStatus) {
        function(value)
    }
}
