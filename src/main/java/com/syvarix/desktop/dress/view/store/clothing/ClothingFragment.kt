/*
 * Shows the store's suits in a two-column grid and runs the purchase flow for them, sharing the
 * host activity's view model. Setup binds that view model, wires the adapter, requests suit data
 * and then observes two status streams: the suit list and the purchase result. Tapping a locked
 * suit of type 2 starts a purchase. A successful purchase unlocks the suit, shows a success dialog
 * and reloads the list. The reconnect button asks the view model to reconnect.
 */
package com.syvarix.desktop.dress.view.store.clothing

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.base.BaseFragment
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.databinding.FragmentClothingBinding
import com.syvarix.desktop.dress.ext.logD
import com.syvarix.desktop.dress.ext.setupGird
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.view.dress.DressActivity
import com.syvarix.desktop.dress.view.store.StoreActivity
import com.syvarix.desktop.dress.view.suit.SuitAdapter
import com.syvarix.desktop.dress.view.suit.SuitSuccessDialog
import com.syvarix.desktop.dress.viewmodel.StoreViewModel
import com.syvarix.desktop.dress.viewmodel.buySuit
import com.syvarix.desktop.dress.widget.LoadingDialog
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ClothingFragment : BaseFragment<FragmentClothingBinding>(R.layout.fragment_clothing) {
    /**
     * The cast assumes the host is a StoreActivity; any other host throws on first access.
     */
    private val mViewModel by lazy { (activity as StoreActivity).viewModel as StoreViewModel }
    private val mSuitAdapter: SuitAdapter by inject()
    private var mLoadingDialog: LoadingDialog? = null
    private var mSuccessDialog: SuitSuccessDialog? = null

    companion object {
        /**
         * Both ids are always written to the arguments, with -1 as the value when not given, and
         * setupRv reads them back.
         */
        fun newInstance(skinId: Int = -1, suitId: Int = -1): ClothingFragment {
            val fragment = ClothingFragment()
            val bundle = bundleOf()
            bundle.putInt("skin_id", skinId)
            bundle.putInt("suit_id", suitId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        binding.m = mViewModel
        binding.isLoading = true
        binding.includeNet.v = this
        setupRv()
        getData()
        observeData()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.includeNet.btnReconnect) mViewModel.reconnectData()
    }

    internal fun getData() = mViewModel.getSuitData()

    private fun observeData() {
        // Each status sets the loading and error flags. Only Success replaces the grid, and a
        // Failure with no exception toasts an empty string.
        mViewModel.suitList.observe(this) {
            binding.isNetError = it is Status.Failure
            binding.isLoading = it is Status.Loading
            if (it !is Status.Loading) {
                if (it is Status.Success) {
                    mSuitAdapter.submitList(it.data as MutableList<Suit>)
                } else if (it is Status.Failure) {
                    toast(it.dataException?.errorMsg ?: "")
                }
            }
            logD("$it", "cloth")
        }

        // On Success, unlockSuit runs first, and only its callback hides the loading dialog, shows
        // the success dialog and reloads the list.
        mViewModel.buySuit.observe(this) {
            if (it is Status.Loading) {
                showLoadingDialog()
            } else if (it is Status.Success) {
                upload("shop_suit_buy_success", bundleOf("suit" to (it.data!! as Suit).id))
                mViewModel.unlockSuit(it.data!! as Suit) {
                    dismissLoadingDialog()
                    toast(R.string.purchase_successful)
                    showDialog(it.data as Suit)
                    getData()
                }
            } else if (it is Status.Failure) {
                dismissLoadingDialog()
                toast(it.dataException?.errorMsg ?: "")
            }
        }
    }

    private fun setupRv() {
        mSuitAdapter.apply {
            binding.rv.setupGird(2,6f)
            binding.rv.adapter = this
            onClick = {
                when {
                    // Every other suit gets the already-owned toast, including a locked suit whose
                    // type is not 2.
                    it.isLock && it.type == 2 -> {
                        upload("shop_suit_buy", bundleOf("suit" to it.id))
                        buySuit(it)
                    }
                    else -> {
                        toast(R.string.you_already_have_this_suit)
                    }
                }
            }
            // The ?: -1 only applies when there are no arguments at all.
            setSuitId(arguments?.getInt("suit_id") ?: -1)
            setSkinId(arguments?.getInt("skin_id") ?: -1)
        }
    }

    private fun buySuit(suit: Suit) {
        activity?.let {
            // Nothing is launched while the fragment has no activity, and the coroutine is tied to
            // the fragment's lifecycle.
            lifecycleScope.launch { mViewModel.buySuit(suit, it) }
        }
    }

    private fun showLoadingDialog() {
        // Any earlier loading dialog is closed first, so at most one is held. context!! throws if
        // the fragment is detached.
        mLoadingDialog?.dismiss()
        mLoadingDialog = LoadingDialog(context!!)
        mLoadingDialog?.show()
    }

    internal fun dismissLoadingDialog() {
        mLoadingDialog?.dismiss()
    }


    internal fun showDialog(suit: Suit) {
        mSuccessDialog?.dismiss()
        mSuccessDialog = SuitSuccessDialog(suit, context!!).apply {
            // Opens DressActivity with the suit id the dialog passes back, then finishes the store
            // activity.
            onNow = {
                startActivity(DressActivity.callingIntent(context, suitId = it))
                activity?.finish()
            }
            show()
        }
    }
}
