/*
 * Shows a full-screen dialog for a food or clean pack described by a StoreVO, lists the pack's
 * tools in a three-column grid and sends analytics events on view and click. On open, getData
 * loads the tools on the IO dispatcher, then sets up the RecyclerView and the adapter's premium
 * state before submitting the list. The get button routes by getType: a timer pack grants the
 * selected tool, and a premium pack grants every tool to VIP users but otherwise opens the
 * purchase screen. After a grant, onToolGet runs and the dialog closes.
 */
package com.syvarix.desktop.dress.view.store.recpackage

import android.content.Context
import android.os.Bundle
import android.view.View

import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.syvarix.desktop.dress.base.BaseDialog
import com.syvarix.desktop.dress.data.enums.PackageType
import com.syvarix.desktop.dress.data.enums.StoreGetType
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.data.enums.ToolType
import com.syvarix.desktop.dress.data.vo.StoreVO
import com.syvarix.desktop.dress.databinding.DialogReceivePackageBinding
import com.syvarix.desktop.dress.ext.launchAtActivityScope
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.utils.VipHelper
import com.syvarix.desktop.dress.view.iap.IapActivity
import com.syvarix.desktop.dress.view.main.receive.ReceiveToolAdStepDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReceivePackageDialog(private val mStoreVO: StoreVO, private val mContext: Context) : BaseDialog<DialogReceivePackageBinding>(mContext),
    KoinComponent {

    private val mPackageToolAdapter: PackageToolAdapter by inject()
    private var mReceiveToolAdStepDialog: ReceiveToolAdStepDialog? = null

    var onToolGet: (() -> Unit)? = null

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        // Event names pair the pack kind with the way it is obtained. Any packageType other than
        // FOOD is reported as clean, and any getType other than IAP as free.
        if (mStoreVO.packageType == PackageType.FOOD) {
            if (mStoreVO.getType == StoreGetType.IAP) {
                upload("premiumfood_pop_view")
            } else {
                upload("freefood_pop_view")
            }
        } else {
            if (mStoreVO.getType == StoreGetType.IAP) {
                upload("premiumclean_pop_view")
            } else {
                upload("freeclean_pop_view")
            }
        }
        binding.v = this
        binding.m = mStoreVO
        // VIP status is read once, when the dialog opens.
        binding.isVip = VipHelper.isVip().value

        getData()
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnGet -> onGetClick()
            binding.ivClose -> dismiss()
            // Tapping the root layout also closes the dialog.
            binding.clRoot -> dismiss()
        }
    }

    override fun getViewDataBinding(): DialogReceivePackageBinding {
        return DialogReceivePackageBinding.inflate(layoutInflater)
    }

    private fun getData() {
        mContext.launchAtActivityScope {
            val list = withContext(Dispatchers.IO) {
                getToolData()
            }

            binding.rv.layoutManager = QuickGridLayoutManager(mContext, 3)
            binding.rv.adapter = mPackageToolAdapter
            // This is set before submitList so that the very first bind already uses the right
            // premium state.
            mPackageToolAdapter.setPremiumState(mStoreVO.getType == StoreGetType.IAP)
            mPackageToolAdapter.submitList(list)
        }
    }

    fun getToolData(): List<Tool> {
        // Takes the first ToolType whose type matches the pack. A null packageType throws here,
        // and so does an empty match when typeList[0] is read.
        val typeList = ToolType.values().filter { it.type == mStoreVO.packageType!!.type }
        val toolType = typeList[0]
        val toolList = Tool.values().asList().filter { toolType == it.type }
        return toolList
    }

    private fun onGetClick() {
        when (mStoreVO.getType) {
            StoreGetType.TIMER -> {
                // Grants the reward directly.
                getRewardAndDismiss(1)
            }

            StoreGetType.IAP -> {
                // A non-VIP user is sent to the purchase screen and this dialog stays open.
                if (VipHelper.isVip().value == true) {
                    // Grants the reward directly.
                    getRewardAndDismiss(2)
                } else {
                    if (mStoreVO.packageType == PackageType.FOOD) {
                        upload("premiumfood_pop_click")
                    } else {
                        upload("premiumclean_pop_click")
                    }
                    IapActivity.startIap(mContext)
                }
            }

            else -> {
            }
        }
    }

    private fun getRewardAndDismiss(count: Int) {
        if (mStoreVO.packageType == PackageType.FOOD) {
            if (mStoreVO.getType == StoreGetType.IAP) {
                upload("premiumfood_pop_click")
            } else {
                upload("freefood_pop_click")
            }
        } else {
            if (mStoreVO.getType == StoreGetType.IAP) {
                upload("premiumclean_pop_click")
            } else {
                upload("freeclean_pop_click")
            }
        }
        // count doubles as a mode. 2 covers every listed tool and shows the premium toast, while 1
        // covers only the tool at the adapter's selectIndex and then opens the step dialog.
        if (count == 2) {
            mPackageToolAdapter.items.forEach {
                it + count
            }
            toast(com.syvarix.desktop.dress.R.string.successfully_received_premium_pack)
        } else {
            mPackageToolAdapter.items[mPackageToolAdapter.selectIndex].let {
                it + count
                showStepDialog(it)
            }
        }
        onToolGet?.invoke()
        dismiss()
    }

    private fun showStepDialog(tool: Tool) {
        // The step dialog uses this dialog's context and is kept in mReceiveToolAdStepDialog. It
        // is shown before this dialog dismisses itself.
        ReceiveToolAdStepDialog(tool, context, true).let {
            it.show()
            mReceiveToolAdStepDialog = it
        }
    }
}
