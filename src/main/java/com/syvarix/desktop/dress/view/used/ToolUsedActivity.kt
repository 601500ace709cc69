/*
 * Plays an eat or shower pet animation for the Tool named in the intent, while the view model's
 * timer advances progress. When progress reaches 100, it shows an interstitial ad. After the ad
 * callback, it returns RESULT_OK and finishes. The back button is disabled, so finishing happens
 * only through that ad callback path. It also logs a view event that depends on the tool type and
 * the launch source.
 */
package com.syvarix.desktop.dress.view.used

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.ad.InterAd
import com.syvarix.desktop.dress.base.BaseVmActivity
import com.syvarix.desktop.dress.data.enums.AnimationEnum
import com.syvarix.desktop.dress.data.enums.FromType
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.data.enums.ToolType
import com.syvarix.desktop.dress.databinding.ActivityToolUsedBinding
import com.syvarix.desktop.dress.ext.from
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.utils.SpineViewHelper
import com.syvarix.desktop.dress.viewmodel.ToolUsedViewModel

class ToolUsedActivity : BaseVmActivity<ActivityToolUsedBinding, ToolUsedViewModel>(R.layout.activity_tool_used) {

    // Tool whose id was passed in the intent, FOOD_1 when none matches
    private val mTool by lazy {
        Tool.values().firstOrNull { it.id == (intent?.getIntExtra("tool", Tool.FOOD_1.id) ?: Tool.FOOD_1.id) }
            ?: Tool.FOOD_1
    }
    override fun init() {
        binding.m = viewModel
        changeTypeTool()
        setupPet()
        viewModel.startTimer()
        viewModel.progress.observe(this) {
            if (it == 100) {
                // The ad key depends on the tool type and the launch source. For example, a WASH
                // tool opened from FLOAT_WINDOW gives "inter_spine_shower_finish". Every non-FOOD
                // type takes the shower keys.
                val  key = if (mTool.type == ToolType.FOOD){
                    val source = when(from(intent)){
                        FromType.FIX_NOTIFY, FromType.PUSH_NOTIFY -> "inter_push_eat_finish"
                        FromType.FLOAT_WINDOW -> "inter_spine_eat_finish"
                        else ->"inter_eat_finish"
                    }
                    source
                }else{
                    val source = when(from(intent)){
                        FromType.FIX_NOTIFY,FromType.PUSH_NOTIFY -> "inter_push_shower_finish"
                        FromType.FLOAT_WINDOW -> "inter_spine_shower_finish"
                        else ->"inter_shower_finish"
                    }
                    source
                }
                // The result and finish happen inside the ad callback, so the screen stays open
                // until the ad flow calls back.
                InterAd.showAd(this,key)  {

                    setResult(Activity.RESULT_OK)
                    finish()
                }

            }
        }
        if (mTool.type == ToolType.FOOD) {
            upload("eat_spine_view",bundleOf("source" to from(intent).logName))
        } else {
            upload("shower_spine_view",bundleOf("source" to from(intent).logName))
        }
    }

    private fun changeTypeTool() {
        // The view model's tool type is set here, before startTimer is called in init.
        viewModel.toolType = mTool.type.usedType
    }

    private fun setupPet() {
        // Posting defers the Spine setup until flPet has been laid out, so the container has a
        // size when setContainer receives it.
        binding.flPet.post {
            val type = mTool.type
            // FOOD plays EAT and WASH plays SHOWER. Any other type falls back to STAND. In each
            // case the animation is played once, without looping.
            val action = when (type) {
                ToolType.FOOD -> AnimationEnum.EAT.action
                ToolType.WASH -> AnimationEnum.SHOWER.action
                else -> AnimationEnum.STAND.action
            }
            val container = binding.flPet
            SpineViewHelper.setContainer(container, 2f) {
                SpineViewHelper.changeAnimation(name = action, isLoop = false)
            }
        }
    }

    /**
     * The empty body swallows back presses, so the user cannot leave before the ad callback.
     */
    override fun onBackPressed() {

    }


    companion object {

        /**
         * The source defaults to MAIN when a caller does not pass one.
         */
        fun callingIntent(context: Context, tool: Tool, formType: FromType = FromType.MAIN): Intent {
            return Intent(context, ToolUsedActivity::class.java)
                .putExtra("tool", tool.id)
                .putExtra("from", formType.type)
        }
    }
}
