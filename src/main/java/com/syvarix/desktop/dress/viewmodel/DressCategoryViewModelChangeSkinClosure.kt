/*
 * Suspend block that downloads one skin's resource archive, attaches the skin, resolves the
 * hat/hair/gear conflict and refreshes the outfit. Any throwable raised along the way becomes a
 * NetworkConnectFailed failure status.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.data.entity.DataException
import com.syvarix.desktop.dress.data.entity.Skin
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.spine.SpineResUtils
import com.syvarix.desktop.dress.utils.SpineViewHelper
import kotlinx.coroutines.CoroutineScope

internal class DressCategoryViewModelChangeSkinClosure(
    private val skin: Skin,
    private val viewModel: DressCategoryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A skin with no archive URL returns early and leaves the download status unchanged.
            val resZipUrl = skin.resZipUrl ?: return
            val asFlow = SpineResUtils.getCachePath(Constants.BASE_URL + resZipUrl) {
                viewModel._downloadLoading.postValue(Status.Loading())
            }
            asFlow.collect {
                SpineViewHelper.putAttachmentSkin(skin, it)
                viewModel.hatHairMutexGear(skin)
                // This assigns value directly, unlike the postValue call above, so LiveData needs
                // it to run on the main thread.
                viewModel._downloadLoading.value = Status.Success(true)
                viewModel.updateOutfit()
            }
        } catch (cause: Throwable) {
            cause.printStackTrace()
            viewModel._downloadLoading.value = Status.Failure(DataException.NetworkConnectFailed)
        }
    }
}
