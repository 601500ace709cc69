/*
 * Saves an outfit from each upstream thumbnail bitmap, then emits that outfit downstream; isCreate
 * picks between inserting a new record and replacing the pet's current one.
 */
package com.syvarix.desktop.dress.viewmodel

import android.graphics.Bitmap
import com.syvarix.desktop.dress.data.entity.Outfit
import com.syvarix.desktop.dress.spine.SpineResUtils
import kotlinx.coroutines.flow.FlowCollector

class SaveOutfitThumbCollector<T>(
    private val collector: FlowCollector<Outfit>,
    private val viewModel: DressCategoryViewModel,
    private val isCreate: Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any element that is not a Bitmap throws ClassCastException here.
        val thumb = value as Bitmap
        viewModel.outfit.thumb = SpineResUtils.saveOutfitThumb(thumb, viewModel.outfit)
        if (!isCreate) {
            // Saving over the pet's current outfit: also refresh the pet thumbnail
            SpineResUtils.savePetThumb(thumb, false)
            viewModel.outfit.id = 1
            viewModel.pet.currentOutfit = viewModel.outfit
            viewModel.outFitDao.insertOrReplace(viewModel.outfit)
        } else {
            viewModel.outfit.id = 0
            // New outfits get their creation time in epoch milliseconds.
            viewModel.outfit.createTime = System.currentTimeMillis()
            viewModel.outFitDao.insert(viewModel.outfit)
        }
        // The emitted value is the view model's own outfit instance, not a copy.
        collector.emit(viewModel.outfit)
    }
}
