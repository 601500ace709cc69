/*
 * Supplies a guide-overlay component that shows the inflated tool-guide layout centred below its
 * anchor, with no extra offset.
 */
package com.syvarix.desktop.dress.utils

import android.view.LayoutInflater
import android.view.View
import com.syvarix.desktop.dress.databinding.LayoutGuideToolBinding
import com.syvarix.desktop.dress.widget.guideview.Component

class GuideHelperShowToolGuideGuideComponentClosure1x1:Component {
    override fun getAnchor(): Int = Component.ANCHOR_BOTTOM
    override fun getFitPosition(): Int = Component.FIT_CENTER
    override fun getXOffset(): Int = 0
    override fun getYOffset(): Int = 0

    override fun getView(inflater: LayoutInflater): View {
        // Inflated without a parent, so the caller attaches the returned root.
        val guideToolBinding = LayoutGuideToolBinding.inflate(inflater)

        return guideToolBinding.root
    }
}
