/*
 * Binds a list of Suit items into item_suit data-binding rows. Every row also receives the
 * adapter-wide suit id and skin id, so its layout can compare its own suit against them. Calling
 * either setter rebinds all rows, and tapping a row hands that row's Suit to onClick.
 */
package com.syvarix.desktop.dress.view.suit

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.databinding.ItemSuitBinding
import com.syvarix.desktop.dress.ext.logD

class SuitAdapter : BaseQuickAdapter<Suit, DataBindingHolder<ItemSuitBinding>>() {

    var onClick: ((Suit) -> Unit)? = null
    /**
     * Both ids stay -1 until a setter runs, and the layout receives -1 unchanged.
     */
    private var mSkinId = -1
    private var mSuitId = -1
    fun setSkinId(skinId: Int) {
        mSkinId = skinId
        // The whole list is rebound because any row's look may depend on the new id, not just one
        // row.
        notifyDataSetChanged()
    }

    fun setSuitId(suitId: Int) {
        mSuitId = suitId
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSuitBinding>,
        position: Int,
        item: Suit?
    ) {
        item?.let {
            val binding = holder.binding
            binding.m = it
            binding.suitId = mSuitId
            binding.skinId = mSkinId
            logD("SuitAdapter onBindViewHolder $mSuitId $mSkinId")
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous item's values.
            binding.executePendingBindings()
            // The listener is replaced on every bind, so a recycled view always reports the suit
            // it currently shows.
            binding.root.setOnClickListener { v -> onClick?.invoke(it) }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSuitBinding> {
        return DataBindingHolder(R.layout.item_suit, parent)
    }

}
