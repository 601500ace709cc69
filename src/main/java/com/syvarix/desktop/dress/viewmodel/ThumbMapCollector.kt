/*
 * Adapts a bitmap flow into a boolean flow, saving each large-enough bitmap as the pet thumbnail
 * and forwarding whether it was saved.
 */
package com.syvarix.desktop.dress.viewmodel

import android.graphics.Bitmap

import com.syvarix.desktop.dress.spine.SpineResUtils

import kotlinx.coroutines.flow.FlowCollector

class ThumbMapCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Bitmap> {
    override suspend fun emit(value: Bitmap) {
        // Only bitmaps larger than 100x100 are saved as the pet thumbnail
        val res: Boolean = if (value.width > 100 && value.height > 100) {
            SpineResUtils.savePetThumb(value, true)
            true
        } else {
            false
        }
        // Emits exactly one result per bitmap; a 100x200 bitmap yields false because width must
        // exceed 100.
        collector.emit(res)
    }
}
