/*
 * Joins the title and content binders into one list adapter and picks each row's binder from its
 * StoreVO's type.
 */
package com.syvarix.desktop.dress.view.store

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.syvarix.desktop.dress.data.enums.StoreAdapterEnum
import com.syvarix.desktop.dress.data.vo.StoreVO

class StoreListAdapter : BaseMultiItemAdapter<StoreVO>() {
    var onItemClick: ((position: Int, StoreVO) -> Unit)? = null

    init {
        addItemType(StoreAdapterEnum.TITLE.type, StoreTitleAdapter())
        addItemType(
            StoreAdapterEnum.CONTENT.type, StoreContentAdapter().apply {
                // The outer callback is looked up on each tap, so onItemClick can be set after
                // this adapter is built.
                onItemClick = { position: Int, vo: StoreVO ->
                    this@StoreListAdapter.onItemClick?.invoke(position, vo)
                }
            }
        ).onItemViewType { position, list ->
            list[position].type.type
        }
    }
}
