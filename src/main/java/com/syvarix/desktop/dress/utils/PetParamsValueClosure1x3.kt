/*
 * Combines the current hungry and clean values with a newly received value into one Triple.
 */
package com.syvarix.desktop.dress.utils

import androidx.lifecycle.MediatorLiveData
import kotlin.Triple

/**
 * 快乐值变化时，与当前饥饿值、清洁值组合后发出。
 */
internal class PetParamsValueClosure1x3(private val data: MediatorLiveData<Triple<Int, Int, Int>>, private val params: PetParams) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Null values become 0, so hungry null, clean 5 and p1 3 give Triple(0, 5, 3).
        data.postValue(
            Triple(
                params.hungry.value as Int? ?: 0,
                params.clean.value as Int? ?: 0,
                p1 as Int? ?: 0
            )
        )
    }

}
