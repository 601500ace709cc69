/*
 * Settings screen that turns taps on bound views into actions: close, privacy policy, terms,
 * rating dialog, share link and purchase restore. init hands the activity to the layout binding
 * and then subscribes to the view model's restore status. A restore tap calls restorePurchase.
 * ConnectGp then shows a loading dialog, and each of the other three states closes it and shows
 * its toast. mLoadingDialog is shared between showLoadingDialog and dismissLoadingDialog, and both
 * run on the main dispatcher.
 */
package com.syvarix.desktop.dress.view.set

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.base.BaseVmActivity
import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.data.vo.RestoreStatus
import com.syvarix.desktop.dress.databinding.ActivitySettingBinding
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.viewmodel.SettingViewModel
import com.syvarix.desktop.dress.widget.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingActivity :
    BaseVmActivity<ActivitySettingBinding, SettingViewModel>(R.layout.activity_setting) {

    var index: Int = 0

    /**
     * Holds the last created loading dialog; it stays null until the first ConnectGp status and is
     * not cleared after dismissal, so later checks rely on isShowing.
     */
    private var mLoadingDialog: LoadingDialog? = null

    override fun init() {
        // Exposes the activity to the layout and the title include as variable v.
        binding.v = this
        binding.includeTitle.v = this
        observeData()
    }

    override fun titleName() = R.string.setting

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.includeTitle.tvTitle -> {
                finish()
            }

            binding.tvPp -> {
                // If no app can open the URL, startActivity throws; the exception is printed and
                // the tap has no effect.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(Constants.PP_URL)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.tvRate -> {
                RateDialog(this).show()
            }

            binding.tvShare -> {
                "setting_share".upload()
                // Shares the store link built from this app's packageName as plain text.
                ActivityUtils.startActivity(IntentUtils.getShareTextIntent("https://play.google.com/store/apps/details?id=$packageName"))
            }

            binding.tvTos -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(Constants.TOS_URL)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.tvRestore -> {
                // The result is not returned here; it arrives as a status value handled in
                // observeData.
                viewModel.restorePurchase()
            }
        }
    }

    private fun dismissLoadingDialog() {
        // Runs on the main dispatcher so the dialog is touched on the UI thread; the null-aware
        // call makes this a no-op when no dialog was ever shown.
        lifecycleScope.launch(Dispatchers.Main) {
            mLoadingDialog?.dismiss()
        }
    }

    private fun observeData() {
        // Tied to this activity's lifecycle, so updates are delivered only while it is active.
        viewModel.status.observe(this) {
            when (it) {
                is RestoreStatus.ConnectGp -> {
                    showLoadingDialog()
                }

                is RestoreStatus.NetFail -> {
                    dismissLoadingDialog()
                    toast(R.string.network_connect_failed)
                }

                is RestoreStatus.EmptyHistory -> {
                    dismissLoadingDialog()
                    toast(R.string.empty_history)
                }

                is RestoreStatus.RestoreSuccess -> {
                    dismissLoadingDialog()
                    toast(R.string.restore_success)
                }
            }
        }
    }

    private fun showLoadingDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Prevents a second dialog from stacking if ConnectGp arrives again while one is
            // showing.
            if (mLoadingDialog?.isShowing == true) {
                return@launch
            }
            val dialog = LoadingDialog(this@SettingActivity)
            dialog.show()
            // Stored after show so dismissLoadingDialog can find the dialog that is currently
            // showing.
            mLoadingDialog = dialog
        }
    }
}
