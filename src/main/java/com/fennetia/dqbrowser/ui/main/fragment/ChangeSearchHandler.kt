/*
 * Applies a ChangeSearchEvent to the fragment by storing the event's base URL as its search engine
 * URL, then refreshing the search engine icon.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import app.event.ChangeSearchEvent
import kotlinx.coroutines.CoroutineScope

internal class ChangeSearchHandler(private val fragment: BrDefaultPageFragment) :
    suspend (CoroutineScope, ChangeSearchEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: ChangeSearchEvent) {
        fragment.searchEngineUrl = event.baseUrl
        fragment.showSearchEngineIcon()
    }
}
