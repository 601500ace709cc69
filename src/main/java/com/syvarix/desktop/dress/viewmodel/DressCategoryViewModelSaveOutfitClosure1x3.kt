/*
 * Maps a Unit input to the bitmap flow from SpineViewHelper, ignoring the input.
 */
package com.syvarix.desktop.dress.viewmodel

import android.graphics.Bitmap
import com.syvarix.desktop.dress.utils.SpineViewHelper
import kotlinx.coroutines.flow.Flow

class DressCategoryViewModelSaveOutfitClosure1x3 : suspend (Unit) -> Flow<Bitmap> {
    override suspend fun invoke(unit: Unit): Flow<Bitmap> = SpineViewHelper.getSpineViewBitmap()
}
