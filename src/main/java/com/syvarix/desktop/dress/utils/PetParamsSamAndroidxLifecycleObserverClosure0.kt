/*
 * Adapts a (Any?) -> Unit function to a LiveData Observer that calls it on each change.
 */
package com.syvarix.desktop.dress.utils

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PetParamsSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Only another Observer that also exposes a function delegate can match, and only when
        // that delegate equals this wrapper's function.
        return if (other is Observer<*> && other is FunctionAdapter){
            function == other.functionDelegate
        }else{
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Hashes on the function, so it agrees with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(data: Any?) {
        function(data)
    }
}
