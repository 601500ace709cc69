/*
 * Observes LiveData with the owner's lifecycle and passes only non-null values on.
 */
package com.syvarix.desktop.dress.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

inline fun <T : Any> LifecycleOwner.observe(liveData: LiveData<T>, crossinline action: (T) -> Unit) {
    liveData.observe(this) { if (it != null) action(it) }
}
