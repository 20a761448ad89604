/*
 * Spaces RecyclerView items evenly.
 */
package com.fennetia.dqbrowser.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a space of 4 dp on each side of every item.
 */
class SpaceItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * 4 dp in pixels, truncated: at density 2.75 that is 11 px, so neighbours end up 22 px apart.
     */
    private val space = (4 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
