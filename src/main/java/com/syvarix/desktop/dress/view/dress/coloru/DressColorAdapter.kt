/*
 * Shows a list of color resource ids as swatches and marks at most one of them as selected,
 * tracked by adapter position. A click moves the selection to that swatch and passes the swatch's
 * resource id to onClick.
 */
package com.syvarix.desktop.dress.view.dress.coloru

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.databinding.ItemColorBinding
import com.syvarix.desktop.dress.ext.throttleClick

class DressColorAdapter : BaseQuickAdapter<Int, DataBindingHolder<ItemColorBinding>>() {

    private var mSelectIndex = -1

    /**
     * The new index is stored before both notifications, so each rebind reads it: the old item
     * repaints as unselected and the new one as selected.
     */
    fun changeSelectIndex(index: Int) {
        val old = mSelectIndex
        mSelectIndex = index
        notifyItemChanged(old)
        notifyItemChanged(index)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<ItemColorBinding>, position: Int, item: Int?) {
        with(holder.binding) {
            item?.let { color ->
                setColor(color)
                // The binding compares against the holder's current adapter position, so the click
                // handler below selects the same position that this check uses.
                setIsSelect(mSelectIndex == holder.adapterPosition)
                executePendingBindings()
                root.throttleClick {
                    changeSelectIndex(holder.adapterPosition)
                    onClick?.invoke(color)
                }
            }
        }
    }

    /**
     * This receives a color resource id, not a resolved ARGB color.
     */
    var onClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemColorBinding> {
        return DataBindingHolder(R.layout.item_color, parent)
    }


}
