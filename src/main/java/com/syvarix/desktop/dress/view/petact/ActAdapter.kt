/*
 * Binds each suit of a pet event into an item_act row and reports a tap on the row to whoever set
 * onClick. The button background is shared by all rows and set by the activity before it submits
 * the list.
 */
package com.syvarix.desktop.dress.view.petact

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.databinding.ItemActBinding
import com.syvarix.desktop.dress.ext.throttleClick

// The suits of a pet event, one page each.
class ActAdapter : BaseQuickAdapter<Suit, DataBindingHolder<ItemActBinding>>() {

    var onClick: ((Suit) -> Unit)? = null

    /**
     * Read only while a row is bound: changing it alone does not rebind rows already on screen, so
     * it must be set before submitList.
     */
    var btnBg: String? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemActBinding> {
        return DataBindingHolder(R.layout.item_act, parent)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<ItemActBinding>, position: Int, item: Suit?) {
        // A null item leaves the recycled row as it was, including its old click listener.
        item ?: return
        holder.binding.m = item
        holder.binding.btnBg = btnBg
        holder.binding.executePendingBindings()
        // The listener is replaced on every bind so a reused row reports its current suit, not the
        // one it showed before.
        holder.binding.root.throttleClick { onClick?.invoke(item) }
    }
}
