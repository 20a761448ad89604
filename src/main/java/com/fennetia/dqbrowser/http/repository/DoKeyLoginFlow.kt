/*
 * Sends loginParams to keyLogin and emits the response as Success; a thrown Exception is logged
 * with the same prefix as doKeyLoginCatch and emitted as Failure.
 */
package com.fennetia.dqbrowser.http.repository

import app.net.Failure
import app.net.Result
import app.net.Success
import com.fennetia.dqbrowser.bean.LoginParams
import com.elvishew.xlog.XLog
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result>.doKeyLoginFlow(repository: BrBrowserRepository, loginParams: LoginParams){
    try {
        val result = repository.browserApi.value.keyLogin(loginParams)
        emit(Success(result))
    } catch (e: Exception){
        XLog.e("requestdoKeyLogin:${e.message}")
        emit(Failure(e))
    }
}
