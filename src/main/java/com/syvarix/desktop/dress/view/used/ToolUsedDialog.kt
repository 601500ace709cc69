/*
 * Shows a full-screen dialog for a used tool, logs a view event named after the tool type and the
 * source screen, and animates a progress value held in UsedDialogModel, which the layout binding
 * observes. init must run first: it binds the dialog and model, then starts the progress
 * coroutine. A click either just dismisses, opens the purchase screen and logs a package event, or
 * dismisses and fires onDismiss.
 */
package com.syvarix.desktop.dress.view.used

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.syvarix.desktop.dress.base.BaseDialog
import com.syvarix.desktop.dress.data.enums.FromType
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.data.enums.ToolType
import com.syvarix.desktop.dress.databinding.DialogToolUsedBinding
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.utils.AppConfig
import com.syvarix.desktop.dress.view.iap.IapActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class ToolUsedDialog(
    private val mContext: Context,
    private val mTool: Tool,
    private val mStartValue: Int,
    private val fromType: FromType = FromType.MAIN
) : BaseDialog<DialogToolUsedBinding>(mContext), KoinComponent {

    private val model by lazy { UsedDialogModel(mTool, mStartValue) }

    /**
     * Called only for the close icon and the background tap; OK and unlock dismiss without it.
     */
    var onDismiss: (() -> Unit)? = null

    // Raises the progress from the start value over one second, updating every 100 ms.
    private fun setProgress() {
        val time = System.currentTimeMillis()
        (mContext as AppCompatActivity).lifecycleScope.launch {
            if (System.currentTimeMillis() - time >= 1000) {
                return@launch
            }
            delay(100)
            while (true) {
                // WASH tools use the clean rate and every other type uses the hunger rate.
                val increase =
                    if (mTool.type == ToolType.WASH) AppConfig.cleanIncrease else AppConfig.hungerIncrease
                val i =
                    ((System.currentTimeMillis() - time).toFloat() / 1000 * increase).toInt()
                // Clamped so the bar stays within 0 to 100; a start of 95 plus 10 gives 100.
                model.progress.set((mStartValue + i).coerceIn(0, 100))
                // The check comes after the update, so the last value is written at or past one
                // second and carries the full rate.
                if (System.currentTimeMillis() - time >= 1000) {
                    return@launch
                }
                delay(100)
            }
        }
    }

    override fun isFullScreen() = true

    override fun init(savedInstanceState: Bundle?) {
        binding.v = this
        binding.m = model
        // Tool types other than FOOD, WASH and PLAY log nothing.
        when (mTool.type) {
            ToolType.FOOD -> upload(
                "hunger_uppop_view",
                bundleOf("source" to fromType.logName)
            )

            ToolType.WASH -> upload("dirty_uppop_view", bundleOf("source" to fromType.logName))
            ToolType.PLAY -> upload("sad_uppop_view", bundleOf("source" to fromType.logName))
            else -> Unit
        }
        setProgress()
    }

    override fun getViewDataBinding(): DialogToolUsedBinding {
        return DialogToolUsedBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View) {
        if (v == binding.btnOk) {
            dismiss()
        } else if (v == binding.btnUnlock) {
            IapActivity.startIap(mContext)
            when (mTool.type) {
                ToolType.FOOD -> upload(
                    "hunger_uppop_package",
                    bundleOf("source" to fromType.logName)
                )

                ToolType.WASH -> upload(
                    "dirty_uppop_package",
                    bundleOf("source" to fromType.logName)
                )

                ToolType.PLAY -> upload(
                    "sad_uppop_package",
                    bundleOf("source" to fromType.logName)
                )

                else -> Unit
            }
            dismiss()
        } else if (v == binding.ivClose) {
            dismiss()
            onDismiss?.invoke()
        } else if (v == binding.clRoot) {
            dismiss()
            onDismiss?.invoke()
        }
    }


}
