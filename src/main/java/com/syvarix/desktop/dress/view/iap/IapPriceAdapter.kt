/*
 * Binds each price entry into an item_iap_price data-binding row. The holder inflates that layout,
 * and the row takes the whole entry as its variable m, so the layout draws the price and the price
 * it replaces.
 */
package com.syvarix.desktop.dress.view.iap

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.entity.IapEntity
import com.syvarix.desktop.dress.databinding.ItemIapPriceBinding

// The premium price, with the original price it is taken off.
class IapPriceAdapter : BaseQuickAdapter<IapEntity, DataBindingHolder<ItemIapPriceBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemIapPriceBinding> {
        return DataBindingHolder(R.layout.item_iap_price, parent)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<ItemIapPriceBinding>, position: Int, item: IapEntity?) {
        // The entry is passed whole, so any field the layout reads must exist on IapEntity. A null
        // item is bound as it is, not skipped.
        holder.binding.m = item
        // Applies the binding at once so a reused row never shows the previous price.
        holder.binding.executePendingBindings()
    }
}
