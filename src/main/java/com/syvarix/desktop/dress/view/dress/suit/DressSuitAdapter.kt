/*
 * Lists suits and keeps one highlighted row as an adapter position in mSelectIndex. The starting
 * highlight depends on the persisted isSuitChange flag. A tap goes through resetIndex, which sets
 * that flag, moves the highlight and rebinds only the old and new rows, and then onClick is
 * called. Binding the entry with id GUIDE_SELECT_ID may also hand its root view to onGuide.
 */
package com.syvarix.desktop.dress.view.dress.suit

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.databinding.ItemDressSuitBinding
import com.syvarix.desktop.dress.ext.throttleClick
import com.syvarix.desktop.dress.utils.GuideHelper
import com.syvarix.desktop.dress.utils.persistence.Preference

class DressSuitAdapter : BaseQuickAdapter<Suit, DataBindingHolder<ItemDressSuitBinding>>() {
    var onClick: ((data: Suit, position: Int) -> Unit)? = null
    var onGuide: ((View) -> Unit)? = null
    /**
     * Position of the highlighted row, or -1 when none is highlighted; it is read once, when the
     * adapter is built.
     */
    private var mSelectIndex = getIndex()
    private fun getIndex(): Int {
        val isSuitChange: Boolean by Preference("isSuitChange", false)
        // Before any suit has been picked (flag false) the first row starts highlighted; after a
        // pick no row does, since the earlier position is not stored.
        return if (isSuitChange) {
            -1
        } else {
            0
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun resetIndex(position: Int) {
        var isSuitChange: Boolean by Preference("isSuitChange", false)
        isSuitChange = true
        val index = mSelectIndex
        mSelectIndex = position
        // Example: with the highlight at 0, a tap on row 3 sets mSelectIndex to 3 and rebinds only
        // rows 0 and 3.
        notifyItemChanged(index)
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemDressSuitBinding>,
        position: Int,
        item: Suit?
    ) {
        if (item == null) {
            return
        }
        val v = holder.binding
        v.m = item
        // Compared with holder.adapterPosition, so the highlight follows the row's current place
        // in the list.
        v.isSelect = mSelectIndex == holder.adapterPosition
        holder.binding.root.throttleClick {
            // The highlight moves before the callback runs, so onClick already sees the new
            // selection.
            resetIndex(holder.adapterPosition)
            onClick?.invoke(item, holder.adapterPosition)
        }
        v.executePendingBindings()
        // This runs on every bind of that entry, so onGuide may be called more than once while
        // GuideHelper reports the cloth guide as active.
        if(item.id == GUIDE_SELECT_ID){
            if(GuideHelper.isClothGuide()){
                onGuide?.invoke(v.clRoot)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemDressSuitBinding> {
        return DataBindingHolder(R.layout.item_dress_suit, parent)
    }

    companion object{
        const val GUIDE_SELECT_ID = 7
    }
}
