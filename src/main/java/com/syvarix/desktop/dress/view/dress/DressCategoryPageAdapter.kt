/*
 * Supplies one page fragment per Component for a ViewPager2 and chooses the fragment type from
 * componentCategory. The suit, outfit and colour categories get fixed fragments. Any other
 * category gets a skin fragment built from that component's id and number. Each created fragment's
 * onMainClick forwards to this adapter's onClick, which is read at click time, so it can be set
 * after pages exist.
 */
package com.syvarix.desktop.dress.view.dress

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syvarix.desktop.dress.data.entity.Component
import com.syvarix.desktop.dress.data.entity.DressTranModel
import com.syvarix.desktop.dress.data.enums.ComponentCategory
import com.syvarix.desktop.dress.view.dress.coloru.DressColoruFragment
import com.syvarix.desktop.dress.view.dress.outfit.DressMyOutfitFragment
import com.syvarix.desktop.dress.view.dress.skin.DressSkinFragment
import com.syvarix.desktop.dress.view.dress.suit.DressSuitFragment

class DressCategoryPageAdapter(
    activity: FragmentActivity,
    val list: MutableList<Component> = mutableListOf()
) :
    FragmentStateAdapter(activity) {

    var onClick: ((DressTranModel) -> Unit)? = null

    override fun createFragment(position: Int): Fragment {
        return when (list[position].componentCategory) {
            ComponentCategory.MY_SUIT -> {
                DressSuitFragment()
            }

            ComponentCategory.MY_OUTFIT -> {
                DressMyOutfitFragment()
            }

            ComponentCategory.COLOUR -> {
                DressColoruFragment()
            }

            else -> {
                DressSkinFragment.newInstance(
                    list[position].id,
                    list[position].number
                )
            }
        }.apply {
            onMainClick = {
                onClick?.invoke(it)
            }
        }
    }

    /**
     * The page count follows list size, so any change to the list needs an adapter notification
     * before the pager shows it.
     */
    override fun getItemCount(): Int = list.size
}
