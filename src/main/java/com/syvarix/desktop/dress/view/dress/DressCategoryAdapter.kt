/*
 * Binds Component items into category rows and tracks a single selected row by its adapter
 * position. Both a tap and updateSelectPosition store the new index and then redraw the old and
 * new rows, so only one row shows as selected. Taps also report the tapped item and its position
 * through onClick.
 */
package com.syvarix.desktop.dress.view.dress

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.entity.Component
import com.syvarix.desktop.dress.databinding.ItemDressCategoryBinding
import com.syvarix.desktop.dress.ext.throttleClick

//分类列表适配器
class DressCategoryAdapter :
    BaseQuickAdapter<Component, DataBindingHolder<ItemDressCategoryBinding>>() {

    /**
     * -1 means no row has been selected yet.
     */
    private var mSelectIndex: Int = -1

    private var mIsShowText = true

    var onClick: ((Component, Int) -> Unit)? = null

    fun updateSelectPosition(position: Int) {
        try {
            val oldPosition = mSelectIndex
            mSelectIndex = position
            notifyItemChanged(oldPosition)
            notifyItemChanged(mSelectIndex)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemDressCategoryBinding>,
        position: Int,
        item: Component?
    ) {
        item?.run {
            holder.binding.m = this
            holder.binding.isShowText = mIsShowText
            // The highlight follows the stored index rather than the item, so it stays on a
            // position if items move.
            holder.binding.isSelect = mSelectIndex == holder.adapterPosition
            holder.binding.executePendingBindings()
            holder.binding.root.throttleClick {
                try {
                    val oldPosition = mSelectIndex
                    // Reads adapterPosition when the tap happens rather than when the row was
                    // bound, so the index stays correct after rows shift.
                    mSelectIndex = holder.adapterPosition
                    notifyItemChanged(oldPosition)
                    notifyItemChanged(holder.adapterPosition)
                    onClick?.invoke(this@run, holder.adapterPosition)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemDressCategoryBinding> {
        return DataBindingHolder(R.layout.item_dress_category, parent)
    }

    /**
     * Only rows bound after this call hide their text, because nothing here asks the adapter to
     * rebind rows already on screen.
     */
    fun setHideText() {
        this.mIsShowText = false

    }
}
