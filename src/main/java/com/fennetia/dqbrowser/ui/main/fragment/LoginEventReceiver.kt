package com.fennetia.dqbrowser.ui.main.fragment

import com.drake.channel.OooO0O0_2
import kotlinx.coroutines.CoroutineScope
import model.LoginEvents

class LoginEventReceiver(
    private val tags: Array<out String>,
    private val block: suspend (CoroutineScope, LoginEvents) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiverScope: CoroutineScope) {
        // Subscribes to the Channel library's event bus; each message carries an event and its tag
        for (message in OooO0O0_2.OooO00o.Oooo0o0()) {
            (message.OooO00o as? LoginEvents)?.let {
                onReceive(receiverScope, it, message.OooO0O0)
            }
        }
    }

    private suspend fun onReceive(scope: CoroutineScope, value: LoginEvents, tag: String?) {
        // An empty tag list accepts every message; otherwise only listed tags pass, and a null tag
        // is always dropped.
        if (tags.isNotEmpty() && !tags.contains(tag)) {
            return
        }
        block(scope, value)
    }
}
