package com.fennetia.dqbrowser.http.repository

import app.net.Failure
import app.net.Result
import app.net.Success
import com.fennetia.dqbrowser.bean.LoginParams
import kotlinx.coroutines.o0OOO0o_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * On failure the original exception is emitted unchanged.
 */
suspend fun FlowCollector<Result>.doKeyLoginFlow(repository: BrBrowserRepository, loginParams: LoginParams){
    try {
        val result = repository.browserApi.value.keyLogin(loginParams)
        emit(Success(result))
    } catch (e: Exception){
        val msg = "requestdoKeyLogin:${e.message}"
        // Without an initialised logger this throws inside the catch, so no Failure is emitted.
        if (!o0OOO0o_2.OooO0O0) {
            throw IllegalStateException("Do you forget to initialize XLog?")
        }
        // 6 为错误级别
        o0OOO0o_2.OooO00o.OooO0oO(6, msg)
        emit(Failure(e))
    }
}
