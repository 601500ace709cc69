/*
 * Runs a suit change as a suspending callback in a coroutine scope, reporting the result through
 * the success and failure lambdas.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.DataException
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.entity.Suit
import kotlinx.coroutines.CoroutineScope

internal class DressCategoryViewModelChangeSuitClosure(
    private val suit: Suit,
    private val viewModel: DressCategoryViewModel,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // An id of -1 is applied locally without downloading resources
            val isDefaultSuit = suit.id == Suit.DEFAULT_ID
            if (isDefaultSuit) {
                viewModel.applyDefaultSuit(suit)
                onSuccess()
                // Returning here skips the flow, so the default suit gets exactly one onSuccess
                // call.
                return
            }

            val flow = viewModel.applySuit(suit)
            // onSuccess runs once per emitted value; an empty flow triggers neither callback.
            flow.collect {
                onSuccess()
            }
        } catch (cause: Throwable) {
            cause.printStackTrace()
            // Any throwable, including one from onSuccess, is recorded as a network failure before
            // onFailure runs.
            viewModel._downloadLoading.value = Status.Failure(DataException.NetworkConnectFailed)
            onFailure.invoke()
        }
    }
}
