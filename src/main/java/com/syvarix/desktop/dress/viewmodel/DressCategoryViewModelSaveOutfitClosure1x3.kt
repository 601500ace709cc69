package com.syvarix.desktop.dress.viewmodel

import android.graphics.Bitmap
import com.syvarix.desktop.dress.utils.SpineViewHelper

class DressCategoryViewModelSaveOutfitClosure1x3 : suspend (Unit) -> Bitmap? {
    override suspend fun invoke(unit: Unit): Bitmap? = SpineViewHelper.getSpineViewBitmap()
}
