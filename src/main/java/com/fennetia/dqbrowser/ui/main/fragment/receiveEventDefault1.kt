/*
 * Reads every event posted to the shared channel and hands each ChangeSearchEvent whose tag passes
 * the filter to block.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import com.drake.channel.channel
import kotlinx.coroutines.flow.produceIn
import app.event.ChangeSearchEvent
import kotlinx.coroutines.CoroutineScope

/**
 * ChangeSearchEvent
 */
suspend fun CoroutineScope.receiveEventDefault1(
    tag: Array<String>,
    block: suspend CoroutineScope.(Any?) -> Unit
) {
    val with = channel.produceIn(this)
    for (event in with) {
        if (event.event is ChangeSearchEvent) {
            // An empty tag array accepts any tag; otherwise the event's tag must match one entry.
            if (tag.isEmpty() || tag.contains(event.tag)) {
                block.invoke(this, event.event)
            }
        }
    }

}
