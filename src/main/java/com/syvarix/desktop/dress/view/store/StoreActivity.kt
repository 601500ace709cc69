/*
 * Hosts a two-page store pager, items and clothing, and is opened through the intent from
 * callingIntent. The skin and suit ids from that intent go to the page adapter, the first page
 * comes from the intent's tab, and each page change logs an event and tells StoreViewModel which
 * tab is active.
 */
package com.syvarix.desktop.dress.view.store

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.ad.InterAd
import com.syvarix.desktop.dress.base.BaseVmActivity
import com.syvarix.desktop.dress.data.enums.StoreTab
import com.syvarix.desktop.dress.databinding.ActivityStoreBinding
import com.syvarix.desktop.dress.ext.storeTab
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.viewmodel.StoreViewModel

class StoreActivity :
    BaseVmActivity<ActivityStoreBinding, StoreViewModel>(R.layout.activity_store) {
    companion object {
        /**
         * Packs the tab type and the skin and suit ids as extras, with -1 as the default id;
         * setupTabVp reads the ids back with the same keys and default.
         */
        fun callingIntent(
            context: Context,
            storeTab: StoreTab = StoreTab.ITEMS,
            suitId: Int = -1,
            skinId: Int = -1
        ): Intent {
            return Intent(
                context,
                StoreActivity::class.java
            ).putExtra("store_type", storeTab.type)
                .putExtra("skin_id", skinId)
                .putExtra("suit_id", suitId)
        }
    }


    private fun setupTabVp() {
        binding.vpTool.apply {
            adapter = StoreTabPageAdapter(
                this@StoreActivity,
                skinId = intent.getIntExtra("skin_id", -1),
                suitId = intent.getIntExtra("suit_id", -1),
            )
            offscreenPageLimit = 2
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Position 0 is the items page and any other position counts as clothing,
                    // matching the order of StoreTabPageAdapter's default list.
                    if (position == 0) {
                        "shop_item_view".upload()
                        viewModel.changeStoreTab(StoreTab.ITEMS)
                    } else {
                        "shop_suit_view".upload()
                        viewModel.changeStoreTab(StoreTab.CLOTHING)
                    }
                }
            })
        }
    }

    override fun titleName() = R.string.store

    override fun init() {
        binding.v = this@StoreActivity
        binding.includeTitle.v = this@StoreActivity
        binding.m = viewModel
        setupTabVp()


        // The tab's type is used directly as a page index, so type values have to line up with
        // page positions.
        binding.vpTool.currentItem = intent.storeTab().type
    }

    override fun onClick(v: View) {
        when (v) {
            binding.includeTitle.tvTitle ->
                onBackPressed()
            binding.tvItems ->
                binding.vpTool.currentItem = 0
            binding.tvCloth ->
                binding.vpTool.currentItem = 1
        }
    }

    override fun onBackPressed() {
        // Leaving the screen happens only inside the callback given to the ad helper, and the
        // title tap in onClick goes through here too.
        InterAd.showAd(this@StoreActivity, "inter_shop_return") { super.onBackPressed() }
    }
}
