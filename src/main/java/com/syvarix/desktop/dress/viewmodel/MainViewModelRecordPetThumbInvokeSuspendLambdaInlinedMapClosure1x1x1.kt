/*
 * Presents a Bitmap flow as a Boolean flow; each collection re-collects the upstream through a
 * ThumbMapCollector built around the downstream collector.
 */
package com.syvarix.desktop.dress.viewmodel

import android.graphics.Bitmap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelRecordPetThumbInvokeSuspendLambdaInlinedMapClosure1x1x1(private val upstream: Flow<Bitmap>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ThumbMapCollector(collector))
    }

}
