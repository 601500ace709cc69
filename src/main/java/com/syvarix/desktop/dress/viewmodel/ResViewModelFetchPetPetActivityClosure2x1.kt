/*
 * Wraps the model's resApi.fetchPetActivity call as a suspending no-argument function.
 */
package com.syvarix.desktop.dress.viewmodel

internal class ResViewModelFetchPetPetActivityClosure2x1(
    private val model: ResViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = model.resApi.fetchPetActivity()
}
