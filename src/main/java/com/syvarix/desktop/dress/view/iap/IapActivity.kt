/*
 * Binds the view model and this activity to the layout, fills a pager with content items and a
 * one-item price list, then loads the data. A successful buy marks the user premium, shows a toast
 * and closes the page. A failure shows a toast, and other statuses change nothing.
 */
package com.syvarix.desktop.dress.view.iap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.base.BaseVmActivity
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.databinding.ActivityIapBinding
import com.syvarix.desktop.dress.utils.GuideHelper
import com.syvarix.desktop.dress.utils.PurchaseHelper
import com.syvarix.desktop.dress.utils.VipHelper
import com.syvarix.desktop.dress.viewmodel.IapViewModel
import org.koin.android.ext.android.inject

// The premium page: what premium gives, its price, and the buy button (the novice gift pack).
class IapActivity : BaseVmActivity<ActivityIapBinding, IapViewModel>(R.layout.activity_iap) {

    private val mContentAdapter: IapContentAdapter by inject()
    private val mPriceAdapter: IapPriceAdapter by inject()

    companion object {
        fun startIap(context: Context) {
            val intent = Intent(context, IapActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        // Offered after a tool was used, once the first-run guide is over, to those without premium.
        fun timeToGoIap(activity: Activity) {
            // Opens only for users without premium, and only once GuideHelper.isNothingGuide() is
            // true.
            if (!VipHelper.isVipStatus() && GuideHelper.isNothingGuide()) startIap(activity)
        }
    }

    override fun init() {
        binding.m = viewModel
        binding.v = this
        binding.vp.adapter = mContentAdapter
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mPriceAdapter
        // The price list always holds exactly one item: the view model's content.
        mPriceAdapter.submitList(listOf(viewModel.content))
        viewModel.list.observe(this) { mContentAdapter.submitList(it) }
        viewModel.buy.observe(this) {
            when (it) {
                is Status.Success -> {
                    // For a user who is not yet premium, this stamps lastIapTime, so
                    // isCanShowVipDialog answers true once afterwards.
                    VipHelper.setVip(true)
                    toast(R.string.purchase_successful)
                    finish()
                }
                is Status.Failure -> toast(R.string.purchase_failed)
                else -> {}
            }
        }
        viewModel.getData()
    }

    override fun onClick(v: View) {
        when (v) {
            binding.ivClose -> finish()
            binding.btnBuy -> {
                // Without loaded product details, no purchase starts and the user sees the same
                // toast as for a failed purchase.
                if (PurchaseHelper.packageProductDetail != null) {
                    viewModel.buyProduct(this)
                } else {
                    toast(R.string.purchase_failed)
                }
            }
        }
    }
}
