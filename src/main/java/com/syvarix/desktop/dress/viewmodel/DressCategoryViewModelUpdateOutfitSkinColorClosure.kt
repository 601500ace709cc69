/*
 * Applies an RGB skin colour to the Spine view and stores the raw 0–255 integers on the outfit.
 */
package com.syvarix.desktop.dress.viewmodel

import com.badlogic.gdx.graphics.Color
import com.syvarix.desktop.dress.utils.SpineViewHelper
import kotlinx.coroutines.CoroutineScope

class DressCategoryViewModelUpdateOutfitSkinColorClosure(
    private val red: Int,
    private val green: Int,
    private val blue: Int,
    private val viewModel: DressCategoryViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Each channel is divided by 255, so red 128 becomes about 0.502.
        SpineViewHelper.changeSkinColor(Color(red / 255f, green / 255f, blue / 255f, 255f))
        viewModel.outfit.skinColor = mutableListOf(red, green, blue)
    }
}
