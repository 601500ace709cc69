package com.syvarix.desktop.dress.utils

import android.view.LayoutInflater
import android.view.View
import com.syvarix.desktop.dress.databinding.LayoutGuideToolBinding
import com.syvarix.desktop.dress.widget.guideview.Component

class GuideHelperShowToolGuideGuideComponentClosure1x1:Component {
    override val anchor: Int
        get() = Component.ANCHOR_BOTTOM
    override val fitPosition: Int
        get() = Component.FIT_CENTER
    override val xOffset: Int
        get() = 0
    override val yOffset: Int
        get() = 0

    override fun getView(inflater: LayoutInflater): View {
        val guideToolBinding = LayoutGuideToolBinding.inflate(inflater)

        return guideToolBinding.root
    }
}
