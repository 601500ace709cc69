package com.syvarix.desktop.dress.widget

import android.content.Context
import android.os.Bundle
import com.syvarix.desktop.dress.base.BaseDialog
import com.syvarix.desktop.dress.data.enums.ActionWaiting
import com.syvarix.desktop.dress.databinding.DialogActionWatingBinding

// "Getting ready to feed / wash / play / revive": shown while an action that came from a notification starts.
class ActionWaitingDialog(context: Context, private val actionWaiting: ActionWaiting) :
    BaseDialog<DialogActionWatingBinding>(context) {

    override fun isFullScreen(): Boolean = false

    override fun getViewDataBinding(): DialogActionWatingBinding = DialogActionWatingBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        setCancelable(false)
        binding.tvTips.setText(actionWaiting.tips)
    }
}
