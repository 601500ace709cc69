/*
 * Wraps the upstream flow. For each (outfit, restoreSlots) pair it applies the steps in order and
 * emits one Unit only after every skin is in place, so a collector knows when the outfit is fully
 * applied.
 */
package com.syvarix.desktop.dress.utils

import com.badlogic.gdx.graphics.Color
import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.data.entity.Outfit
import com.syvarix.desktop.dress.data.entity.Skin
import com.syvarix.desktop.dress.spine.SpineResUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Puts an outfit on the pet: slots to restore, empty parts, each skin's downloaded resources, the skin colour.
internal class SpineViewHelperWearOutfitInlinedMapClosure(
    private val upstream: Flow<Pair<Outfit, List<String>>>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect { (outfit, restoreSlots) ->
            SpineViewHelper.putRestoreSlotList(restoreSlots)
            outfit.emptySkinNumber.forEach { SpineViewHelper.putEmptySkin(Skin.createEmptySkin(it)) }
            SpineViewHelper.mSkinDao.queryListById(outfit.skinIds.toIntArray()).forEach { skin ->
                val resZipUrl = skin.resZipUrl
                // A skin without a resource zip uses the bundled spine/main path.
                if (resZipUrl == null) {
                    SpineViewHelper.putAttachmentSkin(skin, "spine/main")
                } else {
                    // Suspends while the cache-path flow runs and applies the skin for each path
                    // it emits, so skins load one after another.
                    SpineResUtils.getCachePath(Constants.BASE_URL + resZipUrl).collect { path ->
                        SpineViewHelper.putAttachmentSkin(skin, path)
                    }
                }
            }
            // Only an exact three-part colour is applied; for example 255, 128, 0 becomes 1.0,
            // about 0.50 and 0.0.
            if (outfit.skinColor.size == 3) {
                val (red, green, blue) = outfit.skinColor
                SpineViewHelper.changeSkinColor(Color(red / 255f, green / 255f, blue / 255f, 255f))
            }
            collector.emit(Unit)
        }
    }
}
