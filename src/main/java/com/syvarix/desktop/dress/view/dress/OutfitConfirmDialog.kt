/*
 * Shows a confirmation dialog that is not full screen, bound to a ConfirmModel, with close, cancel
 * and confirm buttons. When mIsBack is false, it uploads a view event during init and a click
 * event on confirm. When mIsBack is true, it sends no events. Callers must set onCancel and
 * onConfirm before the user taps a button.
 */
package com.syvarix.desktop.dress.view.dress

import android.content.Context
import android.os.Bundle
import android.view.View
import com.syvarix.desktop.dress.base.BaseDialog
import com.syvarix.desktop.dress.databinding.DialogOutfitConfirmBinding
import com.syvarix.desktop.dress.ext.upload

class OutfitConfirmDialog(
    context: Context,
    private val confirmModel: ConfirmModel,
    private val mIsBack: Boolean
) :
    BaseDialog<DialogOutfitConfirmBinding>(context) {

    override fun init(savedInstanceState: Bundle?) {
        if (!mIsBack) {
            upload("save_outfit_pop_view")
        }
        binding.v = this
        binding.model = confirmModel
    }

    override fun getViewDataBinding(): DialogOutfitConfirmBinding {
        return DialogOutfitConfirmBinding.inflate(layoutInflater)
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    var onCancel: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null

    override fun onClick(v: View) {
        super.onClick(v)
        // Close only dismisses the dialog. Cancel dismisses it and then calls onCancel. Confirm
        // calls onConfirm first and dismisses afterwards.
        when (v) {
            binding.ivClose -> {
                this.dismiss()
            }

            binding.btnCancel -> {
                this.dismiss()
                onCancel?.invoke()
            }

            binding.btnConfirm -> {
                if (!mIsBack) {
                    upload("save_outfit_pop_click")
                }
                onConfirm?.invoke()
                this.dismiss()
            }
        }
    }


}
