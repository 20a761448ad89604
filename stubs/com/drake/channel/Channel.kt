// Stand-in for the Channel event bus (com.drake.channel, not served here): the members that the app
// calls. Events go through one shared flow on the main thread; a receiver takes the events of its
// type (and tag, when it names any) while its lifecycle owner lives.
package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ChannelEvent<T>(val event: T, val tag: String)

@PublishedApi
internal val channel = MutableSharedFlow<ChannelEvent<Any>>()

fun sendEvent(event: Any, tag: String = "") {
    CoroutineScope(Dispatchers.Main).launch { channel.emit(ChannelEvent(event, tag)) }
}

inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
    })
    return scope.launch {
        channel.collect {
            if (it.event is T && (tags.isEmpty() || it.tag in tags)) block(it.event)
        }
    }
}
