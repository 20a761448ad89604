/*
 * Click handler for a history row that sends an OpenCacheUrlEvent with the entry's webUrl, then
 * ends the screen.
 */
package com.fennetia.dqbrowser.ui.main.adapter

import com.hjq.shape.layout.ShapeRelativeLayout
import app.model.BookRecord
import app.event.OpenCacheUrlEvent
import com.drake.channel.sendEvent

/**
 * Opens the clicked history url and closes the history screen.
 */
class HistoryCardClick(private val adapter: HistoryWebAdapter,private val data: BookRecord):
    (ShapeRelativeLayout)-> Unit{

    override fun invoke(it: ShapeRelativeLayout) {
        // With no adapter fragment the click does nothing; inside apply, fragment is that
        // receiver's own member.
        adapter.fragment?.apply {
            sendEvent(OpenCacheUrlEvent(data.webUrl))
            // Runs after the event is sent; requireActivity throws if that fragment is not
            // attached.
            fragment.requireActivity().finish()
        }
    }

}
