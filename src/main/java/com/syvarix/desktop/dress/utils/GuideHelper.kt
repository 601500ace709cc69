/*
 * Runs a one-step-at-a-time onboarding tour whose current step lives in mNextGuide, a process-wide
 * field on this singleton. Each public show method does nothing unless that step matches its own
 * guide; when it does, it posts the matching private Now method 200 ms later on the target view.
 * The Now method builds a dimmed GuideBuilder overlay that highlights the target, records a view
 * event with upload and keeps the resulting Guide so it can be dismissed later. A click or dismiss
 * then records a click event, runs the caller's callback and advances the step. The code itself
 * moves cloth to cloth apply to rename and tool to permission to nothing; any other move must come
 * through changeNextGuide.
 */
package com.syvarix.desktop.dress.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.syvarix.desktop.dress.data.enums.GuideEnum
import com.syvarix.desktop.dress.databinding.LayoutGuideApplyBinding
import com.syvarix.desktop.dress.databinding.LayoutGuideClothBinding
import com.syvarix.desktop.dress.databinding.LayoutGuidePermissionBinding
import com.syvarix.desktop.dress.ext.isVisible
import com.syvarix.desktop.dress.ext.throttleClick
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.widget.guideview.Component
import com.syvarix.desktop.dress.widget.guideview.Guide
import com.syvarix.desktop.dress.widget.guideview.GuideBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {

    /**
     * Starts at GUIDE_NOTHING, so no show method displays anything until a caller sets a step with
     * changeNextGuide.
     */
    private var mNextGuide = GuideEnum.GUIDE_NOTHING
    /**
     * Handles to the overlays last shown. A repeat call, or the overlay's own click, dismisses the
     * earlier overlay through these handles, so two of the same guide are not stacked.
     */
    private var mClothApplyGuide: Guide? = null
    private var mClothGuide: Guide? = null
    private var mPermissionGuide: Guide? = null
    private var mToolGuide: Guide? = null
    private var mDressGuide: Guide? = null

    /**
     * Only showClothGuideJob sets this. Cancelling the previous job first means rapid repeat calls
     * leave at most one pending delayed cloth guide.
     */
    private var mGuideJob: Job? = null


    fun changeNextGuide(guideEnum: GuideEnum) {
        mNextGuide = guideEnum
    }

    fun isClothGuide(): Boolean {
        return mNextGuide == GuideEnum.GUIDE_CLOTH
    }

    fun isRenameGuide(): Boolean {
        return mNextGuide == GuideEnum.GUIDE_RENAME
    }

    fun isNothingGuide(): Boolean {
        return mNextGuide == GuideEnum.GUIDE_NOTHING
    }


    /**
     * The view event is logged as soon as the step matches, 200 ms before the overlay actually
     * appears.
     */
    fun showApplyGuide(activity: Activity, view: View, onClick: () -> Unit) {
        when (mNextGuide) {
            GuideEnum.GUIDE_CLOTH_APPLY -> {
                mClothApplyGuide?.dismiss()
                "guide_page2_view".upload()
                // The delay is posted on the target view and so runs on the main thread. The
                // overlay reads the view's width and height, which stay 0 until the view has been
                // laid out.
                view.postDelayed({ showApplyGuideNow(view, onClick, activity) }, 200)
            }

            else -> {

            }
        }
    }

    fun showClothGuide(activity: Activity, view: View, onClick: () -> Unit) {
        when (mNextGuide) {
            GuideEnum.GUIDE_CLOTH -> {
                view.postDelayed({ showClothGuideNow(view, onClick, activity) }, 200)
            }

            else -> {

            }
        }
    }

    /**
     * The overlay appears about 600 ms after this call: 400 ms here plus 200 ms inside
     * showClothGuide. The step is checked only after the delay, so a step change during those 400
     * ms suppresses it. The activity must be a ComponentActivity or the cast throws, and the job
     * ends when that activity's lifecycle scope is cancelled.
     */
    fun showClothGuideJob(activity: Activity, view: View, onClick: () -> Unit) {
        mGuideJob?.cancel()
        mGuideJob = (activity as ComponentActivity).lifecycleScope.launch {
            delay(400)
            showClothGuide(activity, view, onClick)
        }
    }

    fun showPermissionGuide(activity: Activity, view: View, onClick: () -> Unit) {
        when (mNextGuide) {
            GuideEnum.GUIDE_PERMISSION -> {
                // If isVisible() is false, nothing is scheduled and the step stays
                // GUIDE_PERMISSION, so a later call can still show the guide.
                if (view.isVisible()) {
                    view.postDelayed({ showPermissionGuideNow(view, onClick, activity) }, 200)
                }
            }

            else -> {

            }
        }

    }

    /**
     * Takes onDismiss instead of onClick because the tool overlay closes itself and advances the
     * step from its dismiss listener.
     */
    fun showToolGuide(activity: Activity, view: View, onDismiss: () -> Unit) {
        when (mNextGuide) {
            GuideEnum.GUIDE_TOOL -> {
                view.postDelayed({
                    showToolGuideNow(view, onDismiss, activity)
                }, 200)
            }

            else -> {

            }
        }
    }

    private fun showApplyGuideNow(
        targetView: View, onClick: () -> Unit, activity: Activity
    ) {
        val builder = GuideBuilder()
        val component = object : Component {

            override fun getXOffset(): Int {
                return 0
            }

            override fun getYOffset(): Int {
                // Negative one view height. For example, a 90 px tall target on a density-3 screen
                // gives px2dp 30, so the offset is -30 from the bottom anchor.
                return -ConvertUtils.px2dp(targetView.height.toFloat())
            }

            override fun getAnchor(): Int {
                return Component.ANCHOR_BOTTOM
            }

            override fun getFitPosition(): Int {
                return Component.FIT_END
            }

            override fun getView(inflater: LayoutInflater): View {
                // clickView is sized to match the target. Outside touches are disabled and
                // auto-dismiss is off, so tapping this view is the only way to close the overlay.
                val bind = LayoutGuideApplyBinding.inflate(inflater)
                val param = bind.clickView.layoutParams
                param.width = targetView.width
                param.height = targetView.height
                bind.clickView.layoutParams = param
                // The step moves to GUIDE_RENAME only after onClick, so onClick still sees
                // GUIDE_CLOTH_APPLY.
                bind.clickView.throttleClick {
                    mClothApplyGuide?.dismiss()
                    "guide_page2_click".upload()
                    onClick()
                    changeNextGuide(GuideEnum.GUIDE_RENAME)
                }

                return bind.root
            }
        }
        // The cloth, apply and permission overlays all use these same builder settings. The 15 dp
        // corner is converted to pixels before it is passed on.
        builder.setTargetView(targetView).setAlpha(150)
            .setHighTargetCorner(ConvertUtils.dp2px(15f)).setOutsideTouchable(false)
            .setAutoDismiss(false).addComponent(component)
        mClothApplyGuide = builder.createGuide()
        mClothApplyGuide?.show(activity)
    }

    private fun showClothGuideNow(
        targetView: View, onClick: () -> Unit, activity: Activity
    ) {
        // Dismisses any cloth overlay still on screen before building a new one.
        mClothGuide?.dismiss()
        "guide_page1_view".upload()
        val builder = GuideBuilder()
        val component = object : Component {

            override fun getXOffset(): Int {
                return 0
            }

            override fun getYOffset(): Int {
                // Positive one view height measured from a top anchor, the mirror of the apply and
                // permission guides.
                return ConvertUtils.px2dp(targetView.height.toFloat())
            }

            override fun getAnchor(): Int {
                return Component.ANCHOR_TOP
            }

            override fun getFitPosition(): Int {
                return Component.FIT_CENTER
            }

            override fun getView(inflater: LayoutInflater): View {
                val bind = LayoutGuideClothBinding.inflate(inflater)
                val param = bind.clickView.layoutParams
                param.width = targetView.width
                param.height = targetView.height
                bind.clickView.layoutParams = param
                // Here the step becomes GUIDE_CLOTH_APPLY before onClick runs, so an onClick that
                // calls showApplyGuide will chain straight into the next overlay.
                bind.clickView.throttleClick {
                    mClothGuide?.dismiss()
                    changeNextGuide(GuideEnum.GUIDE_CLOTH_APPLY)
                    "guide_page1_click".upload()
                    onClick()
                }
                return bind.root
            }
        }
        builder.setTargetView(targetView)
            .setAlpha(150)
            .setHighTargetCorner(ConvertUtils.dp2px(15f))
            .setOutsideTouchable(false)
            .setAutoDismiss(false)
            .addComponent(component)
        mClothGuide = builder.createGuide()
        mClothGuide?.show(activity)
    }

    private fun showPermissionGuideNow(
        targetView: View, onClick: () -> Unit, activity: Activity
    ) {
        mPermissionGuide?.dismiss()
        val builder = GuideBuilder()
        "guide_page5_view".upload()
        val component = object : Component {

            override fun getXOffset(): Int {
                return 0
            }

            override fun getYOffset(): Int {
                return -ConvertUtils.px2dp(targetView.height.toFloat())
            }

            override fun getAnchor(): Int {
                return Component.ANCHOR_BOTTOM
            }

            override fun getFitPosition(): Int {
                return Component.FIT_CENTER
            }

            override fun getView(inflater: LayoutInflater): View {
                val bind = LayoutGuidePermissionBinding.inflate(inflater)
                val param = bind.clickView.layoutParams
                param.width = targetView.width
                param.height = targetView.height
                bind.clickView.layoutParams = param
                bind.clickView.throttleClick {
                    mPermissionGuide?.dismiss()
                    "guide_page5_click".upload()
                    // Setting GUIDE_NOTHING ends the tour. From here on every show method is inert
                    // until changeNextGuide is called again.
                    changeNextGuide(GuideEnum.GUIDE_NOTHING)
                    onClick()
                }
                return bind.root
            }
        }
        builder.setTargetView(targetView)
            .setAlpha(150)
            .setHighTargetCorner(ConvertUtils.dp2px(15f))
            .setOutsideTouchable(false)
            .setAutoDismiss(false)
            .addComponent(component)
        mPermissionGuide = builder.createGuide()
        mPermissionGuide?.show(activity)
    }

    private fun showToolGuideNow(targetView: View, onDismiss: () -> Unit, activity: Activity) {
        mToolGuide?.dismiss()
        "guide_page4_view".upload()
        val builder = GuideBuilder()
        // Unlike the other three overlays, this one takes its component from a separate class and
        // uses auto-dismiss. The step therefore advances in the visibility listener, not in a
        // click handler.
        val component = GuideHelperShowToolGuideGuideComponentClosure1x1()
        builder.setTargetView(targetView)
            .setAlpha(150)
            .setHighTargetCorner(ConvertUtils.dp2px(15f))
            .setOutsideTouchable(false)
            .setAutoDismiss(true)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {

                }

                // Advances to GUIDE_PERMISSION before invoking the caller's callback, so a
                // showPermissionGuide call made from onDismiss finds the matching step.
                override fun onDismiss() {
                    changeNextGuide(GuideEnum.GUIDE_PERMISSION)
                    "guide_page4_click".upload()
                    onDismiss.invoke()
                }
            })
            .addComponent(component)
        mToolGuide = builder.createGuide()
        mToolGuide?.show(activity)
    }


}
