/*
 * Logs the error message, then emits a Failure wrapping a new Exception built from that message
 * alone.
 */
package com.fennetia.dqbrowser.http.repository

import app.net.Failure
import app.net.Result
import com.elvishew.xlog.XLog
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result>.doKeyLoginCatch(e:Throwable){
    XLog.e("requestdoKeyLogin:${e.message}")
    emit(Failure(Exception(e.message)))
}
