/*
 * Builds five star images in a row at construction and keeps them in stars. A tap on star n lights
 * stars 1 to n, dims the rest and passes n to the callback. Star size and the gap between stars
 * come from the imageSize and intervalSize attributes.
 */
package com.syvarix.desktop.dress.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.syvarix.desktop.dress.R

/**
 * 五星评分：点第 n 颗星点亮前 n 颗并回调分数
 */
class ScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var onScore: ((Int) -> Unit)? = null
    private val stars = mutableListOf<ImageView>()

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.ScoreView)
        // Without imageSize each star wraps its drawable; without intervalSize the stars touch.
        val imageSize = a.getDimensionPixelSize(R.styleable.ScoreView_imageSize, LayoutParams.WRAP_CONTENT)
        val intervalSize = a.getDimensionPixelSize(R.styleable.ScoreView_intervalSize, 0)
        a.recycle()
        for (i in 1..STAR_COUNT) {
            val star = ImageView(context).apply {
                setImageResource(R.drawable.ic_star_normal)
                // i is 1-based and captured per star, so tapping the third star scores 3.
                setOnClickListener { score(i) }
            }
            // Only the stars after the first get the start margin, so the row has no leading gap.
            addView(star, LayoutParams(imageSize, imageSize).apply { if (i > 1) marginStart = intervalSize })
            stars += star
        }
    }

    private fun score(score: Int) {
        stars.forEachIndexed { index, star ->
            star.setImageResource(if (index < score) R.drawable.ic_star_light else R.drawable.ic_star_normal)
        }
        // The callback fires on every tap, even when the score is unchanged.
        onScore?.invoke(score)
    }

    fun setOnScore(onScore: (Int) -> Unit) {
        this.onScore = onScore
    }

    companion object {
        private const val STAR_COUNT = 5
    }
}
