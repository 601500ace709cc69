/*
 * Flow that, for each list of skins from the upstream flow, attaches every skin's downloaded
 * resources, puts empty skins into categories the list leaves out, applies the suit's skin colour
 * and refreshes the outfit. The view model's download status is set to Loading by the download
 * callback and to Success once the list is handled. Exactly one Unit is emitted per upstream list,
 * and only after all of those steps finish.
 */
package com.syvarix.desktop.dress.viewmodel

import android.graphics.Color
import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.data.entity.Skin
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.data.enums.ComponentCategory
import com.syvarix.desktop.dress.spine.SpineResUtils
import com.syvarix.desktop.dress.utils.SpineViewHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DressCategoryViewModelApplySuitInlinedMapClosure(
    private val flow: Flow<List<Skin>>,
    private val suit: Suit,
    private val viewModel: DressCategoryViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = flow.collect { value ->
        // Skins sharing one resource archive are downloaded once and attached together
        value.groupBy { it.resZipUrl ?: "" }.forEach process@{ (p, skins) ->
            if (p.isEmpty()) return@process
            SpineResUtils.getCachePath(Constants.BASE_URL + p) {
                viewModel._downloadLoading.postValue(Status.Loading())
            }.collect { path ->
                skins.forEach { skin -> SpineViewHelper.putAttachmentSkin(skin, path) }
            }
        }
        // Collects the category numbers present in the list, for the missing-category check below.
        val number = value.mapTo(mutableListOf<Int>()) {
            it.number
        }
        // Categories missing from the suit get an empty skin where the slot allows it
        ComponentCategory.values().forEach {
            if (number.contains(it.number).not()) {
                val skinSlotEnum = it.skinSlotEnum
                // Categories without a slot, or whose slot cannot be empty, keep whatever skin
                // they already have.
                if (skinSlotEnum == null || skinSlotEnum.canBeEmpty.not()) return@forEach
                SpineViewHelper.putEmptySkin(
                    Skin.createEmptySkin(it.number)
                )
            }
        }
        // The colour string goes through Color.parseColor, and its packed ARGB int is split into
        // channels; for example "#FF8040" gives red 255, green 128 and blue 64.
        suit
            .skinColour
            ?.let { Color.parseColor(it) }
            ?.apply { viewModel.updateOutfitSkinColor(shr(16).and(0xff), shr(8).and(0xff), and(0xff)) }

        // The outfit is refreshed only once, after every attachment and colour change for this
        // list.
        viewModel.updateOutfit()
        viewModel._downloadLoading.postValue(Status.Success(true))
        collector.emit(Unit)
    }
}
