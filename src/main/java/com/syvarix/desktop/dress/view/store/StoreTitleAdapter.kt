/*
 * Binds the section header rows of the store list by turning each StoreVO's title string resource
 * into text for the layout.
 */
package com.syvarix.desktop.dress.view.store

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.enums.StoreAdapterEnum
import com.syvarix.desktop.dress.data.vo.StoreVO
import com.syvarix.desktop.dress.databinding.ItemStoreCategoryTitleBinding

class StoreTitleAdapter : BaseMultiItemAdapter.OnMultiItemAdapterListener<StoreVO,
        DataBindingHolder<ItemStoreCategoryTitleBinding>> {
    override fun onBind(holder: DataBindingHolder<ItemStoreCategoryTitleBinding>, position: Int, item: StoreVO?) {
        item?.let {
            holder.binding.apply {
                // title holds a resource id that is resolved through the view's context; a null
                // item leaves the recycled row's earlier binding in place.
                m = root.context.getString(it.title)
                executePendingBindings()
            }
        }
    }

    /**
     * TITLE headers span the full row in a grid, while content cells from StoreContentAdapter take
     * one span each.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return itemType == StoreAdapterEnum.TITLE.type
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemStoreCategoryTitleBinding> {
        return DataBindingHolder(R.layout.item_store_category_title,parent)
    }
}
