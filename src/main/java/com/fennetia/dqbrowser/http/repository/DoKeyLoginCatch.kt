package com.fennetia.dqbrowser.http.repository

import app.net.Failure
import app.net.Result
import com.elvishew.xlog.XLog
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result>.doKeyLoginCatch(e:Throwable){
    val msg = "requestdoKeyLogin:${e.message}"
    // 6 为错误级别
    XLog.e(msg)
    // Only the message survives.
    emit(Failure(Exception(e.message)))
}
