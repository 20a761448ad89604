/*
 * Reads every posted event and passes each OpenCacheUrlEvent with a matching tag to block.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import com.drake.channel.channel
import kotlinx.coroutines.flow.produceIn
import app.event.OpenCacheUrlEvent
import kotlinx.coroutines.CoroutineScope

/**
 * OpenCacheUrlEvent
 */
suspend fun CoroutineScope.receiveEventDefault3(
    tag: Array<String>,
    block: suspend CoroutineScope.(Any?) -> Unit
) {
    // produceIn starts collecting in this scope, so the loop keeps suspending until that scope is
    // cancelled.
    val with = channel.produceIn(this)
    for (event in with) {
        if (event.event is OpenCacheUrlEvent) {
            if (tag.isEmpty() || tag.contains(event.tag)) {
                block.invoke(this, event.event)
            }
        }
    }

}
