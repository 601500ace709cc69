/*
 * Lists suits in a three-column grid and sends taps through setSkipClick with a click type taken
 * from suit.type: 2 is pay, 3 is IAP, and anything else is normal. The suit-list status drives the
 * loading and error flags. On success the list is shown, and any suit named by the intent or by a
 * pending unlock is worn as if tapped.
 */
package com.syvarix.desktop.dress.view.dress.suit

import android.view.View
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.entity.DressTranModel
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.data.enums.DressClickType
import com.syvarix.desktop.dress.data.enums.StoreTab
import com.syvarix.desktop.dress.databinding.FragmentDressSuitBinding
import com.syvarix.desktop.dress.ext.findAndClick
import com.syvarix.desktop.dress.ext.getDressVideModel
import com.syvarix.desktop.dress.ext.setSkipClick
import com.syvarix.desktop.dress.ext.setupGird
import com.syvarix.desktop.dress.ext.suitId
import com.syvarix.desktop.dress.utils.GuideHelper
import com.syvarix.desktop.dress.utils.VipHelper
import com.syvarix.desktop.dress.view.dress.BaseDressClickFragment
import com.syvarix.desktop.dress.view.dress.DressActivity
import com.syvarix.desktop.dress.view.main.MainActivity
import com.syvarix.desktop.dress.view.store.StoreActivity
import org.koin.android.ext.android.inject

// My Suit: the suits; a free or owned one is worn, a paid one opens the store, a premium one the unlock dialog.
class DressSuitFragment : BaseDressClickFragment<FragmentDressSuitBinding>(R.layout.fragment_dress_suit) {

    private val mViewModel by lazy { activity.getDressVideModel() }

    private val mAdapter: DressSuitAdapter by inject()

    override fun init() {
        // Lets the error layout's reconnect button reach onClick.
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
        // the first-run guide's first step points at the guide's suit on the main screen
        if (activity is MainActivity) mAdapter.onGuide = { view ->
            GuideHelper.showClothGuideJob(requireActivity(), view) { binding.rv.findContainingItemView(view)?.performClick() }
        }
        mViewModel.suitList.observe(this) {
            binding.isLoading = it is Status.Loading
            binding.isNetError = it is Status.Failure
            if (it is Status.Success) {
                mAdapter.submitList(it.data)
                wearOpenedSuit(activity?.intent.suitId())
                // A null pending id becomes -1, which matches no suit unless some suit has id -1.
                wearOpenedSuit(mViewModel.currentUnlockSuitId.value ?: -1)
            }
        }
        // Also reacts to unlocks that happen after the list has loaded; before the list loads, the
        // lookup finds nothing.
        mViewModel.currentUnlockSuitId.observe(this) { wearOpenedSuit(it) }
        mViewModel.getSuitList()
    }

    // Opened at a suit (wear now, or an unlocked one), the dress-up screen wears it as if tapped
    private fun wearOpenedSuit(suitId: Int) {
        val index = mAdapter.items.indexOfFirst { it.id == suitId }
        // Only the dress-up screen wears the suit automatically; on the main screen nothing
        // happens. If suit 12 sits at index 4, findAndClick(4) goes through the same tap path.
        if (activity is DressActivity && index >= 0) binding.rv.findAndClick(index)
    }

    private fun changeSuit(suit: Suit) {
        when {
            // Order matters here. Unlocked suits and type 1 suits are worn first, so only a locked
            // type 2 suit opens the store, even for a premium member.
            !suit.isLock || suit.type == 1 -> mViewModel.changeSuit(suit, {}, {})
            suit.type == 2 -> startActivity(StoreActivity.callingIntent(requireContext(), StoreTab.CLOTHING, suitId = suit.id))
            VipHelper.isVipStatus() -> mViewModel.changeSuit(suit, {}, {})
            else -> {
                val dialog = DressUnlockDialog(suit, requireContext())
                // The callback passed to unlockSuit wears the suit.
                dialog.onUnlock = { mViewModel.unlockSuit(suit) { mViewModel.changeSuit(suit, {}, {}) } }
                dialog.show()
            }
        }
    }

    override fun onClick(v: View) {
        // Reloads the data when the error view's button is tapped.
        if (v == binding.includeNet.btnReconnect) mViewModel.reconnectData()
    }
}
