/*
 * Shows a list of PetAct entries as banner items, binding each entry's bannerImg into the item
 * layout and reporting a throttled tap on the whole item through onClick.
 */
package com.syvarix.desktop.dress.view.main

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.entity.PetAct
import com.syvarix.desktop.dress.databinding.ItemBannerBinding
import com.syvarix.desktop.dress.ext.throttleClick

class BannerAdapter: BaseQuickAdapter<PetAct, DataBindingHolder<ItemBannerBinding>>() {

    /**
     * Set by the owner; while it is null, taps on a banner do nothing.
     */
    var onClick : ((PetAct) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemBannerBinding> {
        return DataBindingHolder(R.layout.item_banner, parent)
    }
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemBannerBinding>,
        position: Int,
        item: PetAct?
    ) {
        // A null item is skipped, so the holder keeps whatever it was last bound to.
        item?: return
        holder.binding.let {
            it.m = item.bannerImg
            // Applies the image now rather than on the next frame, so a recycled holder does not
            // briefly show the previous banner.
            it.executePendingBindings()
            it.root.throttleClick {
                onClick?.invoke(item)

            }
        }
    }

}
