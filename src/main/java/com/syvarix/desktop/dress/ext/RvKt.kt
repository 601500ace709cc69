package com.syvarix.desktop.dress.ext

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.findAndClick(index: Int) {
    val linearLayoutManager = layoutManager!!
    val view = linearLayoutManager.findViewByPosition(index)
    if (view != null) {
        view.performClick()
    } else {
        // Item not laid out yet: scroll to it and click once the layout pass has run
        scrollToPosition(index)
        post {
            linearLayoutManager.findViewByPosition(index)?.performClick()
        }
    }
}
