package com.fennetia.dqbrowser.ui.main.adapter

import com.hjq.shape.layout.ShapeLinearLayout
import app.model.CachedImage
import app.event.SwitchBookEvent
import com.drake.channel.sendEvent

/**
 * Switches to the clicked card.
 */
class CardOpenClick(private val data: CachedImage):
    (ShapeLinearLayout)-> Unit{

    override fun invoke(it: ShapeLinearLayout) {
        // The card is identified by its cardInfoId, not its list position.
        sendEvent(SwitchBookEvent(data.cardInfoId))
    }

}
