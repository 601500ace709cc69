/*
 * Shows a grid of skins for one dress component and applies the skin the user picks. init only
 * sets up the grid and asks the view model for the skin list. The first resume while visible
 * registers observers for the list, the selected skin id and the activity-resume signal. Each list
 * emission fills the adapter, applies any selection that arrived earlier, rebinds the click
 * handler and replays the skin named in the DressActivity intent. A click goes through
 * setSkipClick and then branches on the skin id, and for other skins on the type.
 */
package com.syvarix.desktop.dress.view.dress.skin

import android.view.View
import androidx.core.os.bundleOf
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.data.entity.DressTranModel
import com.syvarix.desktop.dress.data.entity.Skin
import com.syvarix.desktop.dress.data.enums.DressClickType
import com.syvarix.desktop.dress.data.enums.StoreTab
import com.syvarix.desktop.dress.databinding.FragmentDressSkinBinding
import com.syvarix.desktop.dress.ext.findAndClick
import com.syvarix.desktop.dress.ext.getDressVideModel
import com.syvarix.desktop.dress.ext.logD
import com.syvarix.desktop.dress.ext.number
import com.syvarix.desktop.dress.ext.setSkipClick
import com.syvarix.desktop.dress.ext.setupGird
import com.syvarix.desktop.dress.ext.skinId
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.utils.SpineViewHelper
import com.syvarix.desktop.dress.utils.VipHelper
import com.syvarix.desktop.dress.view.dress.BaseDressClickFragment
import com.syvarix.desktop.dress.view.dress.DressActivity
import com.syvarix.desktop.dress.view.dress.suit.SkinUnlockDialog
import com.syvarix.desktop.dress.view.store.StoreActivity
import org.koin.android.ext.android.getKoinScope

class DressSkinFragment : BaseDressClickFragment<FragmentDressSkinBinding>(R.layout.fragment_dress_skin) {

    private val mViewModel by lazy {
        activity.getDressVideModel()
    }
    private val mComponentId by lazy {
        // Both arguments fall back to -1 when the fragment was built without newInstance; the
        // component id picks the list, while the number keys the selected-skin id and the intent
        // match.
        arguments?.getInt("params_dress_component_id") ?: -1
    }
    private val mNumber by lazy {
        arguments?.getInt("params_dress_component_number") ?: -1
    }
    private val mDressSkinAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<DressSkinAdapter>()
    }
    /**
     * Holds a selected id that arrived while the adapter was still empty, so it can be applied
     * once the first list is submitted.
     */
    private var mSelectId = Skin.NULL_ID
    /**
     * Guards observeData so the observers are registered only once per fragment instance.
     */
    private var isFirst = true

    companion object {
        fun newInstance(componentId: Int, number: Int): DressSkinFragment {
            return DressSkinFragment().apply {
                arguments = bundleOf().apply {
                    putInt("params_dress_component_id", componentId)
                    putInt("params_dress_component_number", number)
                }
            }
        }
    }

    private fun observeData() {
        val t = System.currentTimeMillis()
        // Runs on every emission, so the click handler is reassigned and performClick replays the
        // intent selection each time the list is resubmitted.
        mViewModel.getSkinLiveData(mComponentId).observe(this@DressSkinFragment) {
            binding.isLoading = false
            mDressSkinAdapter.submitList(it)
            if (mSelectId != Skin.NULL_ID) {
                mDressSkinAdapter.updateSelectId(mSelectId)
            }
            mDressSkinAdapter.onClick = { item, pos ->
                val clickType = when (item.type) {
                    Skin.TYPE_FREE -> DressClickType.SKIN_CLICK_NORMAL
                    Skin.TYPE_PAY -> DressClickType.SKIN_CLICK_PAY
                    Skin.TYPE_IAP -> DressClickType.SKIN_CLICK_IAP
                    else -> DressClickType.SKIN_CLICK_NORMAL
                }
                setSkipClick(DressTranModel(type = clickType, number = mNumber, skinId = item.id, isLock = item.isLock)) {
                    // The default and empty ids are handled before any type check, so lock and VIP
                    // rules never apply to them.
                    when (item.id) {
                        Skin.DEFAULT_ID -> {
                            changeDefaultSkin(item)
                        }
                        Skin.EMPTY_ID -> {
                            changeEmptySkin(item)
                        }
                        else -> {
                            changeSkin(item, pos)
                        }
                    }
                    // Called after every branch, including when changeSkin only opens the store or
                    // the unlock dialog.
                    mViewModel.updateOutfit()
                }
            }
            performClick()
            logD("DressSkinFragment ${System.currentTimeMillis() - t} ms")
        }
        mViewModel.getSelectSkinIdLiveData(mNumber).observe(this@DressSkinFragment) { id ->
            if (mDressSkinAdapter.items.isNotEmpty()) {
                mDressSkinAdapter.updateSelectId(id)
            } else {
                mSelectId = id
            }
        }
        mViewModel.activityResumeNotify.observe(this@DressSkinFragment) {
            // Refetches with the same component and number as init.
            mViewModel.getSkinList(mComponentId, mNumber)
        }
    }

    private fun performClick() {
        // Acts only inside DressActivity and only for the component whose number matches the
        // intent; an id not in the list gives index -1, which is passed to findAndClick unchanged.
        if (activity is DressActivity &&
            mDressSkinAdapter.items.isNotEmpty() &&
            mNumber == (activity as DressActivity).intent.number()) {
            val id = (activity as DressActivity).intent.skinId()
            val index = mDressSkinAdapter.items.indexOfFirst { it.id == id }
            logD("setupCurrentItem id:$id skin $index")
            binding.rv.findAndClick(index)
            mDressSkinAdapter.updateSelectId(id)
        }
    }

    override fun onClick(v: View) {

    }


    private var mSkinUnlockDialog: SkinUnlockDialog? = null

    private fun showDressUnlockDialog(skin: Skin, position: Int) {
        val context = context ?: return
        val dialog = SkinUnlockDialog(skin, context)
        // The skin is applied only inside unlockSkin's success callback, after the toast.
        dialog.onUnlock = {
            mViewModel.unlockSkin(skin) {
                dialog.toast(appContext.getString(R.string.unlock_skin_success))
                applySkin(skin)
            }
        }
        dialog.show()
        mSkinUnlockDialog = dialog
    }

    override fun init() {
        binding.v = this
        binding.isLoading = true
        binding.rv.setupGird(3, 6f)
        binding.rv.adapter = mDressSkinAdapter
        // Only starts the fetch; the result is not observed until onResume registers observers.
        mViewModel.getSkinList(mComponentId, mNumber)
    }

    override fun onResume() {
        super.onResume()
        // If the first resume happens while the fragment is hidden, observers wait for a later
        // resume while visible.
        if (isVisible && isFirst) {
            isFirst = false
            observeData()
        }
    }

    private fun changeDefaultSkin(skin: Skin) {
        // A default skin without componentSkinEnum changes nothing here.
        if (skin.componentSkinEnum != null) {
            mViewModel.hatHairMutexGear(skin)
            SpineViewHelper.putAttachmentSkin(skin, "spine/main")
        }
    }

    private fun changeEmptySkin(skin: Skin) {
        SpineViewHelper.putEmptySkin(skin)
    }

    private fun changeSkin(skin: Skin, position: Int) {
        // Type 1 applies directly; a locked type 2 opens the clothing store tab with the skin id,
        // or -1 when it is null; type 3 logs an event and shows the unlock dialog only when locked
        // and VIP is not true, so a null VIP value counts as non-VIP. Any other type does nothing.
        when (skin.type) {
            1 -> {
                applySkin(skin)
            }
            2 -> {
                if (skin.isLock) {
                    startActivity(
                        StoreActivity.callingIntent(
                            requireContext(),
                            StoreTab.CLOTHING,
                            skinId = skin.id ?: -1
                        )
                    )
                } else {
                    applySkin(skin)
                }
            }
            3 -> {
                upload("premium_skin_click", bundleOf("skin" to skin.id))
                if (skin.isLock && VipHelper.isVip().value != true) {
                    showDressUnlockDialog(skin, position)
                } else {
                    applySkin(skin)
                }
            }
        }
    }

    private fun applySkin(skin: Skin) {
        mViewModel.changeSkin(skin)
    }
}
