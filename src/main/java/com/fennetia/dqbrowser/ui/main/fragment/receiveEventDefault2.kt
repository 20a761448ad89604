package com.fennetia.dqbrowser.ui.main.fragment

import com.drake.channel.OooO0O0_2
import kotlinx.coroutines.CoroutineScope

/**
 * 接收事件但不做处理
 */
suspend fun CoroutineScope.receiveEventDefault2(
    tag: Array<String>,
    block: suspend CoroutineScope.(Any?) -> Unit
) {
    val with = OooO0O0_2.OooO00o.Oooo0o0()
    // Returns only after this loop has taken every event.
    for (event in with) {
        // 只取出事件，不检查标签也不调用 block
        event.OooO00o
    }

}
