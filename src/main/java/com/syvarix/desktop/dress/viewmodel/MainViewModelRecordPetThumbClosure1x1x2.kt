/*
 * Collects Boolean thumbnail-recording results: true logs completion and calls
 * AppService.refreshNotify, while false waits and asks the view model to record again.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.ext.logD
import com.syvarix.desktop.dress.service.AppService

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelRecordPetThumbClosure1x1x2(private val viewModel: MainViewModel) : FlowCollector<Boolean> {

    /**
     * Values are handled one at a time, so a false value suspends collection for the whole delay
     * before the retry starts.
     */
    override suspend fun emit(value: Boolean) = handleThumbResult(value)

    // On failure, waits a second and tries to record the thumbnail again
    suspend fun handleThumbResult(value: Boolean) {
        if (value) {
            logD("recordPetThumb done")
            AppService.refreshNotify()
        } else {
            delay(1000)
            viewModel.recordPetThumb()
        }
    }

}
