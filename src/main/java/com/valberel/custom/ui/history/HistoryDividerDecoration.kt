/*
 * Draws a divider drawable under each visible RecyclerView child except the last, stretched across
 * the list's width inside its left and right padding.
 */
package com.valberel.custom.ui.history

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HistoryDividerDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left: Int = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight
        // The last child gets no divider below it
        val childCount: Int = parent.childCount - 2
        // The inclusive range stops at childCount - 2. With 5 children it visits indices 0..3 and
        // draws four dividers; with 0 or 1 children the range is empty.
        for (i in 0..childCount) {
            val child: View = parent.getChildAt(i)
            val params: RecyclerView.LayoutParams =
                child.layoutParams as RecyclerView.LayoutParams
            val top: Int = child.bottom + params.bottomMargin
            // The divider starts below the child's bottom margin; a null divider gives zero height
            // and draws nothing.
            val bottom: Int = (divider?.intrinsicHeight ?: 0) + top
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)
        }
    }
}
