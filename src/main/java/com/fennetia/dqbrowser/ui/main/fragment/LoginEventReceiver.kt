/*
 * Listens on the Channel event bus inside a coroutine scope supplied by the caller and forwards
 * each LoginEvents to the given block. Messages carrying other event types are skipped by the safe
 * cast, and onReceive applies the optional tag filter before calling the block.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import com.drake.channel.channel
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.CoroutineScope
import model.LoginEvents

class LoginEventReceiver(
    private val tags: Array<out String>,
    private val block: suspend (CoroutineScope, LoginEvents) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiverScope: CoroutineScope) {
        // Subscribes to the Channel library's event bus; each message carries an event and its tag
        for (message in channel.produceIn(receiverScope)) {
            (message.event as? LoginEvents)?.let {
                onReceive(receiverScope, it, message.tag)
            }
        }
    }

    private suspend fun onReceive(scope: CoroutineScope, value: LoginEvents, tag: String?) {
        // An empty tags array accepts every message, including one with a null tag; otherwise the
        // tag must equal one of the entries, so a null tag is dropped.
        if (tags.isNotEmpty() && !tags.contains(tag)) {
            return
        }
        block(scope, value)
    }
}
