/*
 * Binding adapter that loads a usage icon for a tool into an ImageView through Glide, chosen by
 * the tool's type: play, food or wash.
 */
package com.syvarix.desktop.dress.bindingcomponent

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.data.enums.ToolType
import kotlin.jvm.JvmStatic

object UsedBindingComponent {

    @JvmStatic
    @BindingAdapter("usedType")
    fun setUsedType(view: ImageView,tool: Tool) {
        // Any other tool type passes -1 to Glide as the resource id.
        Glide.with(view).load(
            when(tool.type)  {
                ToolType.PLAY -> R.drawable.ic_used_play
                ToolType.FOOD -> R.drawable.ic_used_eat
                ToolType.WASH -> R.drawable.ic_used_wash
                else -> -1
            }
        ).into(view)



    }
}
