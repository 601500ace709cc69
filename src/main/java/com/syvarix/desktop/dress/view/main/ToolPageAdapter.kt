/*
 * Supplies ViewPager2 pages from a list of ToolType values, creating one fragment per position and
 * storing it in a position-keyed SparseArray so created pages can be looked up later; the default
 * list gives three pages.
 */
package com.syvarix.desktop.dress.view.main

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.syvarix.desktop.dress.base.BaseFragment
import com.syvarix.desktop.dress.data.enums.ToolType
import com.syvarix.desktop.dress.view.dress.category.DressCategoryFragment

class ToolPageAdapter(
    activity: FragmentActivity,
    val list: List<ToolType> = mutableListOf(
        ToolType.DRESS,
        ToolType.FOOD,
        ToolType.WASH
    )
) : FragmentStateAdapter(activity) {

    val sparseArray by lazy { SparseArray<Fragment>() }

    override fun createFragment(position: Int): Fragment {
        val fragment: BaseFragment<*> = when (list[position]) {
            ToolType.DRESS -> DressCategoryFragment()
            ToolType.FOOD -> MainFoodFragment()
            ToolType.WASH -> MainWashFragment()
            else -> MainWashFragment()
        }
        // put replaces any earlier entry at this position, so a page that ViewPager2 recreates
        // overwrites its old fragment here.
        sparseArray.put(position, fragment)
        return fragment
    }

    override fun getItemCount() = list.size
}
