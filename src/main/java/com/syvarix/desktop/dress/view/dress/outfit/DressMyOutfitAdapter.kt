/*
 * Shows Outfit items in a list and keeps one selected row, tracked by its adapter position, plus
 * an edit flag that every row's binding reads. Tapping a row moves the selection, rebinds the old
 * and new rows, then reports the item and position to onClick. Tapping a row's delete icon removes
 * that item and reports it to onDeleteClick. setEditMode rebinds all rows, but only when the flag
 * really changes.
 */
package com.syvarix.desktop.dress.view.dress.outfit

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.entity.Outfit
import com.syvarix.desktop.dress.databinding.ItemDressOutfitBinding
import com.syvarix.desktop.dress.ext.throttleClick

class DressMyOutfitAdapter : BaseQuickAdapter<Outfit, DataBindingHolder<ItemDressOutfitBinding>>() {

    var onClick: ((Outfit, Int) -> Unit)? = null

    var onDeleteClick: ((Outfit, Int) -> Unit)? = null

    private var mIsEdit = false

    /**
     * -1 means no row is selected. A row shows as active when this equals its own position.
     */
    var mSelectIndex = -1

    fun setEditMode(edit: Boolean) {
        if (mIsEdit == edit) return
        this.mIsEdit = edit
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemDressOutfitBinding> {
        return DataBindingHolder(R.layout.item_dress_outfit, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemDressOutfitBinding>,
        position: Int,
        item: Outfit?
    ) {
        item?.let { data ->
            with(holder.binding) {
                m = data
                isEdit = mIsEdit
                isAct = mSelectIndex == holder.adapterPosition
                root.throttleClick {
                    // Keeps the old index so both rows redraw. For example, moving from row 2 to
                    // row 5 rebinds rows 2 and 5.
                    val prev = mSelectIndex
                    mSelectIndex = holder.adapterPosition
                    notifyItemChanged(prev)
                    notifyItemChanged(holder.adapterPosition)
                    onClick?.invoke(data, holder.adapterPosition)
                }
                // Deleting the selected item clears the selection
                ivDelete.setOnClickListener {
                    if (holder.adapterPosition == mSelectIndex) {
                        mSelectIndex = -1
                    }
                    // adapterPosition is -1 once the holder has no bound position, so a stale tap
                    // removes nothing.
                    if (holder.adapterPosition != -1) {
                        removeAt(holder.adapterPosition)
                        notifyItemChanged(holder.adapterPosition)
                        onDeleteClick?.invoke(data, holder.adapterPosition)
                    }
                }
                // Applies the binding values now rather than on the next frame, so the row shows
                // its current state before it is drawn.
                executePendingBindings()
            }
        }
    }
}
