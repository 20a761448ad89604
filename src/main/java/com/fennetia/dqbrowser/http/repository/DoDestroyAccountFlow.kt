/*
 * Calls destroyAccount with the given params and emits its response as Success, or any caught
 * Exception as Failure.
 */
package com.fennetia.dqbrowser.http.repository

import app.net.Failure
import app.net.Result
import app.net.Success
import com.fennetia.dqbrowser.bean.LogoutParams
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result>.doDestroyAccountFlow(repository: BrBrowserRepository, logoutParams: LogoutParams){
    try {
        val result = repository.browserApi.value.destroyAccount(logoutParams)
        emit(Success(result))
    } catch (e: Exception){
        // The caught exception itself is passed on, so its cause and stack trace are kept.
        emit(Failure(e))
    }
}
