/*
 * Reacts to any AppEvent by clearing the fragment's WebView back/forward history and then hiding
 * the search panel.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import app.event.AppEvent
import kotlinx.coroutines.CoroutineScope

internal class ClearHistoryHandler(private val fragment: BrDefaultPageFragment) :
    suspend (CoroutineScope, AppEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: AppEvent) {
        // The !! throws a NullPointerException if the fragment's binding is null when the event
        // arrives.
        fragment.binding!!.wvWebView.clearHistory()
        fragment.toggleSearchPanel(false)
    }
}
