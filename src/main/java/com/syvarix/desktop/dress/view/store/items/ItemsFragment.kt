/*
 * Shows the store's items in a three-column grid and turns a tap on an item into an analytics
 * event and a reward dialog. The list comes from the hosting StoreActivity's view model. init
 * registers the observer before asking the view model to load, and each new list resets the grid,
 * adapter, data and click handler. Taps branch on how an item is obtained, and when a dialog
 * reports a reward, the tapped row is redrawn by its position.
 */
package com.syvarix.desktop.dress.view.store.items

import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.base.BaseFragment
import com.syvarix.desktop.dress.data.enums.PackageType
import com.syvarix.desktop.dress.data.enums.StoreGetType
import com.syvarix.desktop.dress.data.vo.StoreVO
import com.syvarix.desktop.dress.databinding.FragmentItemsBinding
import com.syvarix.desktop.dress.ext.setupGird
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.view.main.receive.ReceiveToolDialog
import com.syvarix.desktop.dress.view.store.StoreActivity
import com.syvarix.desktop.dress.view.store.StoreListAdapter
import com.syvarix.desktop.dress.view.store.recpackage.ReceivePackageDialog
import com.syvarix.desktop.dress.viewmodel.StoreViewModel
import org.koin.android.ext.android.inject

class ItemsFragment : BaseFragment<FragmentItemsBinding>(R.layout.fragment_items) {
    private var mReceivePackageDialog: ReceivePackageDialog? = null
    private var mReceiveToolDialog: ReceiveToolDialog? = null
    /**
     * Casts the host activity, so this fragment must be attached to a StoreActivity. The lazy
     * delegate puts off the cast until first use, after attachment.
     */
    private val mViewModel: StoreViewModel by lazy {
        (activity as StoreActivity).viewModel as StoreViewModel
    }
    private val mStoreListAdapter: StoreListAdapter by inject()

    override fun init() {
        // The observer is registered before loading so that it is in place when the list arrives.
        observeData()
        getData()
    }

    private fun getData() {
        mViewModel.loadStoreList()
    }

    private fun observeData() {
        mViewModel.storeList.observe(this) {
            binding.rv.setupGird(3, 6F)
            binding.rv.adapter = mStoreListAdapter
            mStoreListAdapter.submitList(it)
            mStoreListAdapter.onItemClick = ::onAdapterClick
        }
    }

    /**
     * Event names pair the get type with FOOD or any other package type. For example, a TIMER item
     * that is not FOOD sends freeclean_click. Get types not listed do nothing.
     */
    private fun onAdapterClick(position: Int, storeVO: StoreVO) {
        when (storeVO.getType) {
            StoreGetType.AD -> {
                if (storeVO.packageType==PackageType.FOOD){
                    "adfood_click".upload()
                }else{
                    "adclean_click".upload()
                }
                showReceiveDialog(position,storeVO)
            }
            StoreGetType.TIMER -> {
                if (storeVO.packageType==PackageType.FOOD){
                    "freefood_click".upload()
                }else{
                    "freeclean_click".upload()
                }
                // nextRewardTime is compared in epoch milliseconds. A time still in the future
                // blocks the dialog with a toast.
                if (storeVO.nextRewardTime > System.currentTimeMillis()) {
                    toast(R.string.time_limit)
                    return
                }
                showRewardDialog(position,storeVO)
            }

            StoreGetType.IAP -> {
                if (storeVO.packageType==PackageType.FOOD){
                    "premiumfood_click".upload()
                }else{
                    "premiumclean_click".upload()
                }
                showRewardDialog(position,storeVO)
            }

            else -> {}
        }


    }

    private fun showReceiveDialog(position: Int, storeVO: StoreVO) {
        // Only one tool dialog is kept: an older one is dismissed before the reference is
        // replaced. storeVO.tool and context must be non-null here, or the !! throws.
        mReceiveToolDialog?.dismiss()
        mReceiveToolDialog = ReceiveToolDialog(storeVO.tool!!, context!!,true).apply {
            onReceive = {
                mStoreListAdapter.notifyItemChanged(position)
            }
            show()
        }
    }

    private fun showRewardDialog(position: Int, storeVO: StoreVO) {
            // Items that have reached their receive limit show a toast instead of the dialog.
            if (!storeVO.isReceivedLimit) {
                if (mReceivePackageDialog?.isShowing == true) mReceivePackageDialog?.dismiss()
                mReceivePackageDialog =
                    ReceivePackageDialog(storeVO, context!!).apply {
                        // Marks the item as received, then redraws its row and confirms with a
                        // toast.
                        onToolGet = {
                            storeVO.recordReceived()
                            mStoreListAdapter.notifyItemChanged(position)
                            toast(getString(R.string.successfully_obtained_rewards))
                        }
                        show()
                    }
            } else {
                toast(R.string.already_receive)
            }

    }


}
