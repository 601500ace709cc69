/*
 * A small dialog built on BaseDialog that neither the back key nor an outside tap can close.
 */
package com.syvarix.desktop.dress.widget

import android.content.Context
import android.os.Bundle
import com.syvarix.desktop.dress.base.BaseDialog
import com.syvarix.desktop.dress.databinding.DialogLoadingBinding

/**
 * 加载中弹窗：不可取消的转圈
 */
class LoadingDialog(context: Context) : BaseDialog<DialogLoadingBinding>(context) {

    override fun isFullScreen(): Boolean = false

    override fun getViewDataBinding(): DialogLoadingBinding = DialogLoadingBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        setCancelable(false)
        // Since the user cannot close it, the code that showed it must call dismiss.
        setCanceledOnTouchOutside(false)
    }
}
