package com.syvarix.desktop.dress.view.dress.suit

import android.view.View
import androidx.core.os.bundleOf
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.entity.DressTranModel
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.data.enums.DressClickType
import com.syvarix.desktop.dress.data.enums.StoreTab
import com.syvarix.desktop.dress.databinding.FragmentDressSuitBinding
import com.syvarix.desktop.dress.ext.getDressVideModel
import com.syvarix.desktop.dress.ext.setSkipClick
import com.syvarix.desktop.dress.ext.setupGird
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.utils.VipHelper
import com.syvarix.desktop.dress.view.dress.BaseDressClickFragment
import com.syvarix.desktop.dress.view.store.StoreActivity
import org.koin.android.ext.android.inject

// My Suit: the suits; a free or owned one is worn, a paid one opens the store, a premium one the unlock dialog.
class DressSuitFragment : BaseDressClickFragment<FragmentDressSuitBinding>(R.layout.fragment_dress_suit) {

    private val mViewModel by lazy { activity.getDressVideModel() }

    private val mAdapter: DressSuitAdapter by inject()

    override fun init() {
        binding.includeNet.v = this
        binding.rv.setupGird(3, 6f)
        binding.rv.adapter = mAdapter
        mAdapter.onClick = { suit, _ ->
            val clickType = when (suit.type) {
                2 -> DressClickType.SUIT_CLICK_PAY
                3 -> DressClickType.SUIT_CLICK_IAP
                else -> DressClickType.SUIT_CLICK_NORMAL
            }
            setSkipClick(DressTranModel(clickType, suitId = suit.id, isLock = suit.isLock)) { changeSuit(suit) }
        }
        mViewModel.suitList.observe(this) {
            binding.isLoading = it is Status.Loading
            binding.isNetError = it is Status.Failure
            if (it is Status.Success) mAdapter.submitList(it.data)
        }
        mViewModel.getSuitList()
    }

    private fun changeSuit(suit: Suit) {
        when {
            !suit.isLock -> mViewModel.changeSuit(suit, {}, {})
            suit.type == 2 -> startActivity(StoreActivity.callingIntent(requireContext(), StoreTab.CLOTHING, suitId = suit.id))
            VipHelper.isVipStatus() -> mViewModel.changeSuit(suit, {}, {})
            else -> {
                upload("premium_suit_click", bundleOf("suit" to suit.id))
                val dialog = DressUnlockDialog(suit, requireContext())
                dialog.onUnlock = { mViewModel.unlockSuit(suit) { mViewModel.changeSuit(suit, {}, {}) } }
                dialog.show()
            }
        }
    }

    override fun onClick(v: View) {
        if (v == binding.includeNet.btnReconnect) mViewModel.reconnectData()
    }
}
