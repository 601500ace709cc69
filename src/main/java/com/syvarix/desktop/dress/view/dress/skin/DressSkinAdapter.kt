/*
 * Shows Skin items and marks one selected row by position. The selection changes only through
 * updateSelectId, which finds the item with a matching id and rebinds the old and new rows. A row
 * tap only reports the item and its position to onClick and does not move the selection itself.
 */
package com.syvarix.desktop.dress.view.dress.skin

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.entity.Skin
import com.syvarix.desktop.dress.databinding.ItemDressSkinBinding
import com.syvarix.desktop.dress.ext.throttleClick

class DressSkinAdapter : BaseQuickAdapter<Skin, DataBindingHolder<ItemDressSkinBinding>>() {

    var onClick: ((Skin, Int) -> Unit)? = null

    private var mSelectIndex = -1

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemDressSkinBinding> {
        return DataBindingHolder(R.layout.item_dress_skin, parent)
    }

    private fun updateIndex(index: Int) {
        // For example, going from index 1 to index 3 rebinds rows 1 and 3.
        val preIndex = mSelectIndex
        mSelectIndex = index
        notifyItemChanged(preIndex)
        notifyItemChanged(index)
    }

    /**
     * Every match calls updateIndex, so with duplicate ids the last match stays selected. An id
     * with no match leaves the selection as it was.
     */
    fun updateSelectId(id: Int) {
        items.forEachIndexed { index, skin ->
            if (skin.id == id) updateIndex(index)
        }
    }


    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemDressSkinBinding>,
        position: Int,
        item: Skin?
    ) {
        item?.let { data ->
            with(holder.binding) {
                m = data
                isSelect = mSelectIndex == holder.adapterPosition
                root.throttleClick {
                    onClick?.invoke(data, holder.adapterPosition)
                }
                executePendingBindings()
            }
        }
    }
}
