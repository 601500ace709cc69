/*
 * Shows a full-screen dialog that neither back nor an outside touch can cancel, and logs its
 * display with the caller's source. It then runs ReviveModel's six-second progress. When the model
 * reports done, it calls onRevive and then dismisses itself.
 */
package com.syvarix.desktop.dress.view.main.revive

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.syvarix.desktop.dress.base.BaseDialog
import com.syvarix.desktop.dress.data.enums.FromType
import com.syvarix.desktop.dress.databinding.DialogReviveBinding
import com.syvarix.desktop.dress.ext.upload

class ReviveDialog(private val mContext: Context, private val fromType: FromType = FromType.MAIN) : BaseDialog<DialogReviveBinding>(mContext) {

    private val reviveModel by lazy { ReviveModel(mContext) }

    var onRevive: (() -> Unit)? = null

    override fun isFullScreen(): Boolean = true

    override fun getViewDataBinding(): DialogReviveBinding = DialogReviveBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        upload("revive_view", bundleOf(Pair("source",fromType.logName)))
        binding.m = reviveModel
        reviveModel.startProgress()
        // mContext must be an AppCompatActivity, both for this cast and for the model's coroutine
        // scope. The observer is tied to that activity's lifecycle.
        reviveModel.done.observe(mContext as AppCompatActivity) {
            onRevive?.invoke()
            dismiss()
        }
    }

}
