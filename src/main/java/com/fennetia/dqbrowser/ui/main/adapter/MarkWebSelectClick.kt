/*
 * Click handler for a bookmark's text view. It gives the bookmark to the onDelete of the listener,
 * cast to MarkSelectCallback, or does nothing without a listener.
 */
package com.fennetia.dqbrowser.ui.main.adapter

import com.hjq.shape.view.ShapeTextView
import app.model.HistoryRecord
import com.fennetia.dqbrowser.ui.main.fragment.MarkSelectCallback

/**
 * Passes the clicked bookmark to the selection callback.
 */
class MarkWebSelectClick (private val adapter: MarkWebAdapter, private val data: HistoryRecord):
    (ShapeTextView)-> Unit{

    override fun invoke(it: ShapeTextView) {
        adapter.listener?.apply {
            (this as MarkSelectCallback).onDelete(data)
        }
    }


}
