/*
 * A horizontal row of heart images, one per remaining life. Its count comes from the num attribute
 * at inflation and can be reset later through setCount.
 */
package com.syvarix.desktop.dress.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.syvarix.desktop.dress.R

/**
 * 小游戏剩余生命：一颗心一条命
 */
class HeathView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        context.obtainStyledAttributes(attrs, R.styleable.HeathView).apply {
            // If num is not set, the row starts empty.
            setCount(getInt(R.styleable.HeathView_num, 0))
            recycle()
        }
    }

    fun setCount(count: Int) {
        removeAllViews()
        // Each call rebuilds the row from scratch, and a negative count gives no hearts.
        repeat(count.coerceAtLeast(0)) {
            addView(ImageView(context).apply { setImageResource(R.drawable.ic_game_health) })
        }
    }
}
