/*
 * Requests suggestions for words and emits them as Success, or a caught Exception as Failure.
 */
package com.fennetia.dqbrowser.http.repository

import app.net.Failure
import app.net.Result
import app.net.Success
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result>.loadSuggestFlow(repository: BrBrowserRepository, words:String){
    try {
        val result = repository.browserApi.value.loadSuggest(words)
        emit(Success(result))
    } catch (e: Exception){
        // Throwables that are not Exceptions are not caught here.
        emit(Failure(e))
    }
}
