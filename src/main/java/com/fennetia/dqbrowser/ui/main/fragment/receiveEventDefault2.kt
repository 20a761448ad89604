/*
 * Keeps pulling events from the shared channel while this scope lives, discarding each one.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import com.drake.channel.channel
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.CoroutineScope

/**
 * 接收事件但不做处理
 */
suspend fun CoroutineScope.receiveEventDefault2(
    tag: Array<String>,
    block: suspend CoroutineScope.(Any?) -> Unit
) {
    val with = channel.produceIn(this)
    for (event in with) {
        // 只取出事件，不检查标签也不调用 block
        event.event
    }

}
