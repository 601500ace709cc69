/*
 * Shows the first offer when a tool is requested from the main screen or the store, letting the
 * user watch one ad or go to the in-app purchase page. Every view and click is logged under an
 * event name chosen by isStore and by whether the tool is FOOD, with fromType's log name as the
 * source. A paid ad credits STEP_1's reward, notifies onReceive, closes this dialog and opens
 * ReceiveToolAdStepDialog for further rounds.
 */
package com.syvarix.desktop.dress.view.main.receive

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.syvarix.desktop.dress.base.BaseAdDialog
import com.syvarix.desktop.dress.data.enums.FromType
import com.syvarix.desktop.dress.data.enums.ReceiveStep
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.data.enums.ToolType
import com.syvarix.desktop.dress.databinding.DialogReceiveToolBinding
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.view.iap.IapActivity

class ReceiveToolDialog(
    val tool: Tool,
    context: Context,
    private val isStore: Boolean,
    private val fromType: FromType = FromType.MAIN
) :
    BaseAdDialog<DialogReceiveToolBinding>(context) {

    /**
     * Called once when the first ad pays, and again for each ad that the step dialog finishes,
     * through the forwarding set below.
     */
    var onReceive: (() -> Unit)? = null

    /**
     * Built once and reused, so a second paid ad from this same dialog reopens the step dialog at
     * the step it last reached, not at STEP_1.
     */
    private val mAdStepDialog: ReceiveToolAdStepDialog by lazy {
        ReceiveToolAdStepDialog(tool, context, isStore)
    }

    private fun getSourceBundle(): Bundle {
        return bundleOf("source" to fromType.logName)
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.v = this
        binding.m = tool
        // isStore also drives the layout's store flag, besides choosing every logged event name
        // and ad key.
        binding.isStore = isStore

        if (!isStore) {
            if (tool.type == ToolType.FOOD) {
                upload("food_lackpop_view", getSourceBundle())
            } else {
                upload("clean_lackpop_view", getSourceBundle())
            }
        } else {
            if (tool.type == ToolType.FOOD) {
                upload("adfood_pop_view", getSourceBundle())
            } else {
                upload("adclean_pop_view", getSourceBundle())
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnAd -> {
                if (!isStore) {
                    if (tool.type == ToolType.FOOD) {
                        upload("food_lackpop_ad", getSourceBundle())
                    } else {
                        upload("clean_lackpop_ad", getSourceBundle())
                    }
                } else {
                    if (tool.type == ToolType.FOOD) {
                        upload("adfood_pop_ad", getSourceBundle())
                    } else {
                        upload("adclean_pop_ad", getSourceBundle())
                    }
                }
                // Uses the single-reward placement keys, which differ from the more-reward keys
                // that the step dialog uses.
                val key = if (!isStore) {
                    if (tool.type == ToolType.FOOD)
                        "reward_get_food"
                    else
                        "reward_get_clean"

                } else {
                    if (tool.type == ToolType.FOOD)
                        "reward_shop_food"
                    else
                        "reward_shop_clean"
                }
                showAd(key) { reward ->
                    if (reward) {
                        tool.plus(ReceiveStep.STEP_1.reward)
                        onReceive?.invoke()
                        // Dismissing before showing the step dialog means only one of the two is
                        // on screen at a time.
                        dismiss()
                        mAdStepDialog.apply {
                            // Reads this dialog's onReceive at call time, so a later reassignment
                            // by the owner is still reached.
                            onReceive = {
                                this@ReceiveToolDialog.onReceive?.invoke()
                            }
                            show()
                        }
                    }
                }
            }
            binding.btnIap -> {
                if (!isStore) {
                    if (tool.type == ToolType.FOOD) {
                        upload("food_lackpop_package", getSourceBundle())
                    } else {
                        upload("clean_lackpop_package", getSourceBundle())
                    }
                } else {
                    if (tool.type == ToolType.FOOD) {
                        upload("adfood_pop_package", getSourceBundle())
                    } else {
                        upload("adclean_pop_package", getSourceBundle())
                    }
                }
                // 去内购页面
                IapActivity.startIap(context)
                dismiss()
            }
            binding.ivClose -> {
                dismiss()
            }
            binding.clRoot -> {
                dismiss()
            }
        }
    }

    override fun getViewDataBinding(): DialogReceiveToolBinding {
        return DialogReceiveToolBinding.inflate(layoutInflater)
    }

    override fun isFullScreen(): Boolean {
        return true
    }
}
