/*
 * Runs a rewarded-ad dialog over several rounds for one tool, and keeps its position in an
 * AdStepModel that is bound to the layout. Each press of the ad button reads the current step and
 * logs a click tagged with that round's number. It then either plays an ad through getReward or,
 * at STEP_3, closes. A paid ad credits the tool and advances the model, which updates the layout;
 * an unpaid one leaves the step unchanged.
 */
package com.syvarix.desktop.dress.view.main.receive

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.syvarix.desktop.dress.base.BaseAdDialog
import com.syvarix.desktop.dress.data.enums.ReceiveStep
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.data.enums.ToolType
import com.syvarix.desktop.dress.databinding.DialogReceiveToolAdStepBinding
import com.syvarix.desktop.dress.ext.upload

class ReceiveToolAdStepDialog(val tool: Tool, context: Context, private val isStore: Boolean) :
    BaseAdDialog<DialogReceiveToolAdStepBinding>(context) {

    /**
     * Created once per dialog instance, so the step survives a dismiss and a later show of the
     * same dialog.
     */
    private val model: AdStepModel by lazy {
        AdStepModel(tool)
    }

    /**
     * Picks the ad placement key from isStore and from whether the tool is FOOD; any other type
     * uses the clean key. When the ad reports success, it credits the reward of step.nextStep, not
     * of step itself. If step or its nextStep is null, nothing is added, but onMoreOperate still
     * receives the result.
     */
    private fun getReward(step: ReceiveStep?, onMoreOperate: (booleanValue: Boolean) -> Unit) {
        val key = if (!isStore) {
            if (tool.type == ToolType.FOOD)
                "reward_get_morefood"
            else
                "reward_get_moreclean"
        } else {
            if (tool.type == ToolType.FOOD)
                "reward_shop_morefood"
            else
                "reward_shop_moreclean"
        }
        showAd(key) {
            if (it) {
                step?.nextStep?.let { nextStep ->
                    tool.plus(nextStep.reward)
                }
            }
            onMoreOperate(it)
        }
    }

    /**
     * Set by the owner and invoked after every ad attempt at STEP_1 or STEP_2, whether or not the
     * ad paid, with no argument saying which.
     */
    var onReceive: (() -> Unit)? = null

    override fun init(savedInstanceState: Bundle?) {
        upload(
            "adreward_pop_view",
            bundleOf(
                "Time" to 1,
                "type" to tool.type.logName
            )
        )

        binding.v = this
        binding.m = model
        // Store mode passes false to the layout's count flag.
        binding.isShowCount = !isStore
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnAd -> {
                when (val step = model.step.get()) {
                    ReceiveStep.STEP_1 -> {
                        upload(
                            "adreward_pop_click",
                            bundleOf(
                                "Time" to 1,
                                "type" to tool.type.logName
                            )
                        )
                        // Example: at STEP_1 with a paid ad, the tool gains the reward of STEP_1's
                        // nextStep, the model moves to STEP_2 and a view with Time 2 is logged. An
                        // unpaid ad leaves the step at STEP_1, so the next press retries the same
                        // round.
                        getReward(step) {
                            onReceive?.invoke()
                            if (it) {
                                model.step.set(ReceiveStep.STEP_2)
                                upload(
                                    "adreward_pop_view",
                                    bundleOf(
                                        "Time" to 2,
                                        "type" to tool.type.logName
                                    )
                                )
                            }
                        }
                    }
                    ReceiveStep.STEP_2 -> {
                        upload(
                            "adreward_pop_click",
                            bundleOf(
                                "Time" to 2,
                                "type" to tool.type.logName
                            )
                        )
                        getReward(step) {
                            onReceive?.invoke()
                            if (it) {
                                model.step.set(ReceiveStep.STEP_3)
                                upload(
                                    "adreward_pop_view",
                                    bundleOf(
                                        "Time" to 3,
                                        "type" to tool.type.logName
                                    )
                                )
                            }
                        }
                    }
                    ReceiveStep.STEP_3 -> {
                        upload(
                            "adreward_pop_click",
                            bundleOf(
                                "Time" to 3,
                                "type" to tool.type.logName
                            )
                        )
                        // The last round plays no ad; the button only closes the dialog.
                        dismiss()
                    }
                    // A null step makes the button do nothing.
                    null -> {}
                }
            }
            binding.ivClose -> {
                dismiss()
            }
            binding.clRoot -> {
                dismiss()
            }
        }
    }

    override fun getViewDataBinding(): DialogReceiveToolAdStepBinding {
        return DialogReceiveToolAdStepBinding.inflate(layoutInflater)
    }

    override fun isFullScreen(): Boolean {
        return true
    }
}
