/*
 * A small, non-full-screen dialog built on BaseDialog from the inflated binding. Its only action
 * is closing on the OK button.
 */
package com.syvarix.desktop.dress.view.iap

import android.content.Context
import android.os.Bundle
import android.view.View
import com.syvarix.desktop.dress.base.BaseDialog
import com.syvarix.desktop.dress.databinding.DialogIapSuccessBinding

// Welcome to premium, shown once after the purchase.
class IapSuccessDialog(context: Context) : BaseDialog<DialogIapSuccessBinding>(context) {

    override fun isFullScreen(): Boolean = false

    override fun getViewDataBinding(): DialogIapSuccessBinding = DialogIapSuccessBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        // Exposes the dialog to the layout as v, which views use to reach onClick; clicks on any
        // view but btnOk do nothing.
        binding.v = this
    }

    override fun onClick(v: View) {
        if (v == binding.btnOk) dismiss()
    }
}
