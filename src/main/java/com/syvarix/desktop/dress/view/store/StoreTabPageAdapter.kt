/*
 * Supplies one fragment per StoreTab in list, creating each one only when ViewPager2 asks for its
 * position.
 */
package com.syvarix.desktop.dress.view.store

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syvarix.desktop.dress.data.enums.StoreTab
import com.syvarix.desktop.dress.view.store.clothing.ClothingFragment
import com.syvarix.desktop.dress.view.store.items.ItemsFragment

class StoreTabPageAdapter(
    activity: FragmentActivity,
    private val list: List<StoreTab> = mutableListOf(
        StoreTab.ITEMS,
        StoreTab.CLOTHING
    ),
    private val skinId: Int = -1,
    private val suitId: Int = -1
) :
    FragmentStateAdapter(activity) {
    /**
     * The default list holds two tabs, so the pager has two pages.
     */
    override fun getItemCount(): Int = list.size

    /**
     * ITEMS and any unmatched tab give an ItemsFragment; only CLOTHING receives skinId and suitId,
     * which stay -1 unless the caller passes them.
     */
    override fun createFragment(position: Int): Fragment {
        return when (list[position]) {
            StoreTab.ITEMS -> {
                ItemsFragment()
            }


            StoreTab.CLOTHING -> {
                return ClothingFragment.newInstance(skinId, suitId)
            }


            else -> ItemsFragment()
        }
    }
}
