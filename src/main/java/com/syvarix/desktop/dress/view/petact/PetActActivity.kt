/*
 * Shows one pet event with one suit per ViewPager2 page and keeps the view model's selected suit
 * in step with the visible page. The observer fills the adapter when the event arrives. The price
 * button opens the store's clothing tab at the selected suit, and "check more" opens that tab
 * without one.
 */
package com.syvarix.desktop.dress.view.petact

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.base.BaseVmActivity
import com.syvarix.desktop.dress.data.enums.FromType
import com.syvarix.desktop.dress.data.enums.StoreTab
import com.syvarix.desktop.dress.databinding.ActivityPetBinding
import com.syvarix.desktop.dress.ext.petActId
import com.syvarix.desktop.dress.view.store.StoreActivity
import com.syvarix.desktop.dress.viewmodel.PetActViewModel
import org.koin.android.ext.android.inject

// A pet event: its suits one per page; the price button opens that suit in the store.
class PetActActivity : BaseVmActivity<ActivityPetBinding, PetActViewModel>(R.layout.activity_pet) {

    /**
     * The adapter comes from Koin, so its scope decides whether another screen shares the same
     * instance.
     */
    private val mActAdapter: ActAdapter by inject()

    companion object {
        // Carries the source type under "from" and the event id under "pet_act_id".
        fun callingIntent(context: Context, fromType: FromType, actId: Int): Intent {
            return Intent(context, PetActActivity::class.java)
                .putExtra("from", fromType.type)
                .putExtra("pet_act_id", actId)
        }
    }

    override fun titleName(): Int = R.string.activity

    override fun init() {
        binding.m = viewModel
        binding.v = this
        binding.includeTitle.v = this
        binding.vp.adapter = mActAdapter
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull ignores a page index with no item behind it, for example while the
                // list is still empty.
                mActAdapter.items.getOrNull(position)?.let { viewModel.updateSelectPrice(it) }
            }
        })
        viewModel.petAct.observe(this) { act ->
            mActAdapter.btnBg = act?.priceButtonImg
            mActAdapter.submitList(act?.suitList ?: emptyList())
            // Selects the first suit directly, so the price reflects page 0 without waiting for a
            // page change; a null event or empty list selects nothing.
            act?.suitList?.firstOrNull()?.let { viewModel.updateSelectPrice(it) }
        }
        // Requests the event only after the observer and the page callback are in place.
        viewModel.getPetActivityById(intent.petActId())
    }

    override fun onClick(v: View) {
        when (v) {
            binding.includeTitle.root -> finish()
            // If no suit has been selected yet, the tap does nothing.
            binding.ivPrice -> viewModel.selectSuit.value?.let {
                startActivity(StoreActivity.callingIntent(this, StoreTab.CLOTHING, suitId = it.id))
            }
            binding.tvCheckMore -> startActivity(StoreActivity.callingIntent(this, StoreTab.CLOTHING))
        }
    }
}
