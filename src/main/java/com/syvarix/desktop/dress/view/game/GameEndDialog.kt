/*
 * Shows the final score in a full-screen dialog that back and outside taps cannot close. It logs a
 * view event in init and a click event on the continue view, both tagged with the source's
 * logName. What continuing does is left to the onContinue callback set by the caller.
 */
package com.syvarix.desktop.dress.view.game

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.syvarix.desktop.dress.base.BaseDialog
import com.syvarix.desktop.dress.data.enums.FromType
import com.syvarix.desktop.dress.databinding.DialogGameEndBinding
import com.syvarix.desktop.dress.ext.upload

class GameEndDialog(
    private val score: Int,
    context: Context,
    private val fromType: FromType = FromType.MAIN
) :
    BaseDialog<DialogGameEndBinding>(context) {
    var onContinue: (() -> Unit)? = null
    override fun init(savedInstanceState: Bundle?) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        upload("finishgame_pop_view",bundleOf("source" to fromType.logName))
        binding.v = this
        binding.score = score
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.tvContinue -> {
                upload("finishgame_pop_click",bundleOf("source" to fromType.logName))
                // If onContinue is null, this code only logs the click event.
                onContinue?.invoke()
            }

        }
    }

    override fun getViewDataBinding() = DialogGameEndBinding.inflate(layoutInflater)

    override fun isFullScreen(): Boolean {
        return true
    }

}
