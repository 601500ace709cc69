/*
 * Shows a list of Tool values as items bound directly to the layout. A throttled tap leads to one
 * of two callbacks. If the tool's nowCount is above zero, onClick fires and the row is redrawn. If
 * it is zero or less, onReceive fires with the row position.
 */
package com.syvarix.desktop.dress.view.main

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.databinding.ItemFoodToolBinding
import com.syvarix.desktop.dress.ext.throttleClick

class FoodToolAdapter: BaseQuickAdapter<Tool, DataBindingHolder<ItemFoodToolBinding>>() {

    var onClick : ((Tool) -> Unit)? = null
    /**
     * Gets the bound position as well as the tool, because the adapter does not redraw the row on
     * this path.
     */
    var onReceive : ((Int, Tool) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemFoodToolBinding> {
        return DataBindingHolder(R.layout.item_food_tool, parent)
    }
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemFoodToolBinding>,
        position: Int,
        item: Tool?
    ) {
        item?: return
        holder.binding.let {
            it.m = item
            it.executePendingBindings()
            it.root.throttleClick {
                // Use the tool while stock remains, otherwise ask to receive more
                if (item.nowCount > 0){
                    onClick?.invoke(item)
                    // Redraws this row so any change onClick made to the tool shows. The position
                    // was captured at bind time, so it may point elsewhere if the list shifted
                    // without a rebind.
                    notifyItemChanged(position)
                }else{
                    onReceive?.invoke(position, item)
                }
            }
        }
    }

}
