/*
 * Binds Tool items into a data-bound grid and tracks one selected position, but only while the
 * pack is not premium. The premium flag is read only at bind time, where it both hides the
 * highlight and skips the click handler.
 */
package com.syvarix.desktop.dress.view.store.recpackage

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.databinding.ItemPackageToolBinding
import com.syvarix.desktop.dress.ext.throttleClick

class PackageToolAdapter :
    BaseQuickAdapter<Tool, DataBindingHolder<ItemPackageToolBinding>>() {

    private var mIsPremium = false

    /**
     * Starts at 0, so the first item shows as selected before any tap in a free pack.
     */
    var selectIndex = 0
        private set

    var onClick: ((Tool, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: DataBindingHolder<ItemPackageToolBinding>, position: Int, item: Tool?) {
        item?.let { tool ->
            holder.binding.m = tool
            holder.binding.isPremium = mIsPremium
            holder.binding.isSelect = selectIndex == holder.adapterPosition && !mIsPremium

            // Premium packs grant every tool, so items are only selectable in the free pack
            if (!mIsPremium) {
                holder.binding.root.throttleClick {
                    val lastIndex = selectIndex
                    selectIndex = holder.adapterPosition
                    // Only the old and new rows are rebound. For example, with selectIndex 0 and a
                    // tap on row 4, rows 0 and 4 rebind and only row 4 stays highlighted.
                    notifyItemChanged(lastIndex)
                    notifyItemChanged(holder.adapterPosition)
                    onClick?.invoke(tool, holder.adapterPosition)
                }
            }

            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemPackageToolBinding> {
        return DataBindingHolder(com.syvarix.desktop.dress.R.layout.item_package_tool, parent)
    }

    /**
     * Triggers no rebind, so it must be called before the list is submitted for the state to show.
     */
    fun setPremiumState(isPremium: Boolean) {
        mIsPremium = isPremium
    }
}
