package com.syvarix.desktop.dress.ext

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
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

// A grid of spanCount columns with spaceDp between the items.
fun RecyclerView.setupGird(spanCount: Int, spaceDp: Float) {
    layoutManager = GridLayoutManager(context, spanCount)
    val space = spaceDp.dp2px()
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(space / 2, space / 2, space / 2, space / 2)
        }
    })
}
