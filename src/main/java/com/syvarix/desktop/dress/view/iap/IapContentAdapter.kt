/*
 * Binds each premium benefit into an item_iap data-binding row. The holder inflates the layout,
 * and binding sets the entry as the layout variable m and then flushes it.
 */
package com.syvarix.desktop.dress.view.iap

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.entity.IapContent
import com.syvarix.desktop.dress.databinding.ItemIapBinding

// What premium gives, one item a page.
class IapContentAdapter : BaseQuickAdapter<IapContent, DataBindingHolder<ItemIapBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemIapBinding> {
        return DataBindingHolder(R.layout.item_iap, parent)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<ItemIapBinding>, position: Int, item: IapContent?) {
        holder.binding.m = item
        // Flushing now, not on the next frame, stops a recycled row from briefly showing its
        // previous benefit; a null item is bound as it is and clears m.
        holder.binding.executePendingBindings()
    }
}
