/*
 * Binds Tool items into wash-tool rows with data binding and routes throttled row taps: an item
 * with a positive nowCount goes to onClick and its row is redrawn, while any other item goes to
 * onReceive with its position.
 */
package com.syvarix.desktop.dress.view.main

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.databinding.ItemWashToolBinding
import com.syvarix.desktop.dress.ext.throttleClick

class WashToolAdapter : BaseQuickAdapter<Tool, DataBindingHolder<ItemWashToolBinding>>() {

    var onClick: ((Tool) -> Unit)? = null

    var onReceive: ((Int, Tool) -> Unit)? = null

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemWashToolBinding>,
        position: Int,
        item: Tool?
    ) {
        // A null item leaves the row unbound.
        item ?: return
        holder.binding.apply {
            m = item
            // Applies the new item at once, so a recycled row does not show the previous item's
            // values.
            executePendingBindings()

            root.throttleClick {
                if (item.nowCount > 0) {
                    onClick?.invoke(item)
                    // Uses the position captured at bind time and redraws the row after onClick,
                    // so changes the callback made to the item appear.
                    notifyItemChanged(position)
                } else {
                    // Reached when nowCount is zero or below.
                    onReceive?.invoke(position, item)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemWashToolBinding> {
        return DataBindingHolder(R.layout.item_wash_tool, parent)
    }
}
