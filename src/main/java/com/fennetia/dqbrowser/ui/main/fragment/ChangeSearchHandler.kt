package com.fennetia.dqbrowser.ui.main.fragment

import app.event.ChangeSearchEvent
import kotlinx.coroutines.CoroutineScope

internal class ChangeSearchHandler(private val fragment: BrDefaultPageFragment) :
    suspend (CoroutineScope, ChangeSearchEvent) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, p2: ChangeSearchEvent) {
        // Only the event's base URL is read; the coroutine scope is ignored.
        fragment.searchEngineUrl = p2.baseUrl
        fragment.showSearchEngineIcon()
    }
}
