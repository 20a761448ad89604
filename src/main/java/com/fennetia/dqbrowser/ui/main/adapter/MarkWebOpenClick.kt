/*
 * Click handler for a bookmark row. It casts the adapter's listener to MarkSelectCallback and,
 * only in mode 0, opens the bookmark's webUrl and finishes the activity. Every other mode ignores
 * the click, and so does a missing listener.
 */
package com.fennetia.dqbrowser.ui.main.adapter

import com.fennetia.dqbrowser.ui.main.fragment.BrMarkWebSitFragment
import com.fennetia.dqbrowser.ui.main.fragment.MarkSelectCallback
import com.hjq.shape.layout.ShapeRelativeLayout
import app.model.HistoryRecord
import app.event.OpenCacheUrlEvent
import com.drake.channel.sendEvent

/**
 * Opens the clicked bookmark url and closes the bookmark screen.
 */
class MarkWebOpenClick(private val adapter: MarkWebAdapter,private val data: HistoryRecord):
    (ShapeRelativeLayout)-> Unit{

    override fun invoke(it: ShapeRelativeLayout) {
        adapter.listener?.apply {
            val actionEvent = data.webUrl
            val callback = this as MarkSelectCallback
            // For example, mode 1 falls into the empty else branch, so nothing opens.
            when(callback.mode){
                0 -> {
                    // Sent before finish; the cast throws if the callback's fragment is not a
                    // BrMarkWebSitFragment.
                    sendEvent(OpenCacheUrlEvent(actionEvent))
                    (callback.fragment as BrMarkWebSitFragment).requireActivity().finish()
                }
                else -> {

                }
            }
        }

    }


}
