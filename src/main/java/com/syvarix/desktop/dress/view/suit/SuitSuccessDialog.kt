/*
 * Shows a full-screen dialog for one Suit, and the dialog itself is bound as the layout's click
 * handler. Both buttons and the root close it. Only btnNow also passes the suit id to onNow.
 */
package com.syvarix.desktop.dress.view.suit

import android.content.Context
import android.os.Bundle
import android.view.View
import com.syvarix.desktop.dress.base.BaseDialog
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.databinding.DialogSuccessSuitBinding

class SuitSuccessDialog(private val mSuit: Suit, context: Context) :
    BaseDialog<DialogSuccessSuitBinding>(context) {
    var onNow: ((Int) -> Unit)? = null

    override fun init(savedInstanceState: Bundle?) {
        binding.v = this
        binding.m = mSuit
    }

    override fun onClick(v: View) {
        // Other clicked views get only the base handling and leave the dialog open.
        super.onClick(v)
        if (v == binding.btnLater) {
            dismiss()
        } else if (v == binding.btnNow) {
            // The dialog is dismissed before onNow runs, so the callback acts with the dialog
            // already closing.
            dismiss()
            onNow?.invoke(mSuit.id)
        } else if (v == binding.clRoot) {
            dismiss()
        }
    }

    override fun getViewDataBinding(): DialogSuccessSuitBinding {
        return DialogSuccessSuitBinding.inflate(layoutInflater)
    }

    override fun isFullScreen(): Boolean {
        return true
    }
}
