package com.fennetia.dqbrowser.ui.main.fragment

import com.drake.channel.OooO0O0_2
import app.event.ChangeSearchEvent
import kotlinx.coroutines.CoroutineScope

/**
 * ChangeSearchEvent
 */
suspend fun CoroutineScope.receiveEventDefault1(
    tag: Array<String>,
    block: suspend CoroutineScope.(Any?) -> Unit
) {
    val with = OooO0O0_2.OooO00o.Oooo0o0()
    for (event in with) {
        // Only ChangeSearchEvent values reach block.
        if (event.OooO00o is ChangeSearchEvent) {
            // An empty tag array accepts every event; otherwise the event's tag must be listed.
            if (tag.isEmpty() || tag.contains(event.OooO0O0)) {
                block.invoke(this, event.OooO00o)
            }
        }
    }

}
