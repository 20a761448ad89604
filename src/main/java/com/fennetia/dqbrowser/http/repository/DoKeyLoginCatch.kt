package com.fennetia.dqbrowser.http.repository

import app.net.Failure
import app.net.Result
import kotlinx.coroutines.o0OOO0o_2
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result>.doKeyLoginCatch(e:Throwable){
    val msg = "requestdoKeyLogin:${e.message}"
    // Without an initialised logger this throws, so no Failure is emitted.
    if (!o0OOO0o_2.OooO0O0) {
        throw IllegalStateException("Do you forget to initialize XLog?")
    }
    // 6 为错误级别
    o0OOO0o_2.OooO00o.OooO0oO(6, msg)
    // Only the message survives.
    emit(Failure(Exception(e.message)))
}
