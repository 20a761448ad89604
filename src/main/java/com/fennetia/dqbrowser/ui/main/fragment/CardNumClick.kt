/*
 * Broadcasts a BookEvents through the channel library whenever its ShapeTextView is tapped; it
 * holds no state, so one object serves every view.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import com.drake.channel.sendEvent
import com.hjq.shape.view.ShapeTextView
import app.event.BookEvents

/**
 * Single shared instance; ignores the tapped view and broadcasts a BookEvents.
 */
internal object CardNumClick : (ShapeTextView) -> Unit {
    override fun invoke(it: ShapeTextView) {
        sendEvent(BookEvents())
    }
}
