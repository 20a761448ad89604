/*
 * Click callback for a ShapeTextView that ignores the view and posts a new BookEvents on the event
 * bus.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import com.drake.channel.sendEvent
import com.hjq.shape.view.ShapeTextView
import app.event.BookEvents

internal object BookEventPoster : (ShapeTextView) -> Unit {
    override fun invoke(it: ShapeTextView) {
        val event = BookEvents()
        sendEvent(event)
    }
}
