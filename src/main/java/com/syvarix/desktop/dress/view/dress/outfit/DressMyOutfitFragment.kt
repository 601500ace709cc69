/*
 * Shows outfits in a three-column grid whose adapter comes from Koin. A tap passes setSkipClick a
 * DressTranModel with the outfit id, together with the wear call, while delete goes straight to
 * the view model. The list observer sets the empty flag and submits the list, and the mode
 * LiveData switches the adapter's edit mode.
 */
package com.syvarix.desktop.dress.view.dress.outfit

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.entity.DressTranModel
import com.syvarix.desktop.dress.data.enums.DressClickType
import com.syvarix.desktop.dress.data.enums.DressEditMode
import com.syvarix.desktop.dress.databinding.FragmentDressMyOutfitBinding
import com.syvarix.desktop.dress.ext.getDressVideModel
import com.syvarix.desktop.dress.ext.setSkipClick
import com.syvarix.desktop.dress.view.dress.BaseDressClickFragment
import org.koin.android.ext.android.inject

// My Outfit: the saved outfits; a tap wears one, in edit mode a tap on its cross deletes it.
class DressMyOutfitFragment : BaseDressClickFragment<FragmentDressMyOutfitBinding>(R.layout.fragment_dress_my_outfit) {

    /**
     * Lazy, because no activity is attached yet when the fragment is constructed.
     */
    private val mViewModel by lazy { activity.getDressVideModel() }

    private val mAdapter: DressMyOutfitAdapter by inject()

    override fun init() {
        binding.rv.layoutManager = GridLayoutManager(context, 3)
        binding.rv.adapter = mAdapter
        mAdapter.onClick = { outfit, _ ->
            setSkipClick(DressTranModel(DressClickType.OUTFIT_CLICK, outfitId = outfit.id)) {
                mViewModel.wearOutfit(outfit)
            }
        }
        mAdapter.onDeleteClick = { outfit, _ -> mViewModel.deleteOutfit(outfit) }
        mViewModel.outFitList.observe(this) {
            binding.isEmpty = it.isEmpty()
            mAdapter.submitList(it)
        }
        mViewModel.model.observe(this) { mAdapter.setEditMode(it == DressEditMode.EDIT_MODE) }
        // Requested after the observers are registered, so the result reaches them.
        mViewModel.getOutfitList()
    }

    override fun onClick(v: View) {
    }
}
