/*
 * Emits a Failure wrapping a new Exception that keeps only the message.
 */
package com.fennetia.dqbrowser.http.repository

import app.net.Failure
import app.net.Result
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result>.loadSuggestCatch(e:Throwable){
    emit(Failure(Exception(e.message)))
}
