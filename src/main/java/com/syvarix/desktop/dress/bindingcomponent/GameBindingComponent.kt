/*
 * Binding adapters that write game values into views: the best score, the current score and the
 * countdown in seconds as text, plus a health count passed to HeathView.
 */
package com.syvarix.desktop.dress.bindingcomponent

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.widget.HeathView

object GameBindingComponent {

    @JvmStatic
    @BindingAdapter("gameHistory")
    fun setGameHistory(view: TextView, score: Int) {
        // The label and the score are joined with no separator, so a score of 120 shows the label
        // followed directly by 120.
        view.text = view.context.getString(R.string.game_best) + score
    }

    @JvmStatic
    @BindingAdapter("gameScore")
    fun setGameScore(view: TextView, score: Int) {
        view.text = score.toString()
    }

    @JvmStatic
    @BindingAdapter("gameCountDownTime")
    fun setGameCountDownTime(view: TextView, time: Int) {
        view.text = "${time}s"
    }

    @JvmStatic
    @BindingAdapter("gameHealthNum")
    fun setGameHealthNum(view: HeathView, count: Int) {
        view.setCount(count)
    }

}
