/*
 * A RecyclerView layout manager that wraps items like text: each layout pass scraps all views,
 * then places every item at its measured size in the current row or the next.
 */
package com.fennetia.dqbrowser.widget

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the items out in rows from left to right, starting a new row when an item no longer fits.
 */
class BrFlowLayoutManager : RecyclerView.LayoutManager() {
    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (position in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            // Example: with 300 px of room, items 120, 120 and 100 wide sit at x 0 and 120, then
            // the third wraps below the tallest. The x > paddingLeft test keeps an over-wide item
            // from leaving an empty row.
            if (x + w > right && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
    }
}
