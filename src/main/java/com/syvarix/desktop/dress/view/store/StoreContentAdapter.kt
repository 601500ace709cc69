/*
 * Binds one store content cell of the multi-type store list: the StoreVO goes into the layout's m
 * variable, and a throttled tap on the cell is passed to onItemClick, which StoreListAdapter sets.
 */
package com.syvarix.desktop.dress.view.store

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.vo.StoreVO
import com.syvarix.desktop.dress.databinding.ItemStoreCategoryContentBinding
import com.syvarix.desktop.dress.ext.throttleClick

class StoreContentAdapter :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<StoreVO, DataBindingHolder<ItemStoreCategoryContentBinding>> {
    override fun onBind(
        holder: DataBindingHolder<ItemStoreCategoryContentBinding>,
        position: Int,
        item: StoreVO?,
    ) {
        item?.let {
            holder.binding.apply {
                m = it
                root.throttleClick {
                    // layoutPosition is read when the tap happens, not at bind time, so it gives
                    // the cell's current place in the list.
                    onItemClick?.invoke(holder.layoutPosition,item)
                }
                executePendingBindings()
            }
        }
    }

    /**
     * Content cells take a single grid span.
     */
    override fun isFullSpanItem(itemType: Int) = false

    var onItemClick: ((position: Int, StoreVO) -> Unit)? = null

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<ItemStoreCategoryContentBinding> {
        return DataBindingHolder(R.layout.item_store_category_content, parent)
    }
}
