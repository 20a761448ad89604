/*
 * Loads the URL carried by an OpenCacheUrlEvent into the fragment's WebView, and does nothing
 * while the fragment is hidden.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import app.event.OpenCacheUrlEvent
import kotlinx.coroutines.CoroutineScope

internal class OpenCacheUrlHandler(private val fragment: BrDefaultPageFragment) :
    suspend (CoroutineScope, OpenCacheUrlEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: OpenCacheUrlEvent) {
        if (fragment.isHidden.not()) {
            // When the default content is showing, the history is cleared and the search panel
            // hidden before the new URL loads.
            if (fragment.defaultContentShown) {
                fragment.binding!!.wvWebView.clearHistory()
                fragment.toggleSearchPanel(false)
            }
            fragment.binding!!.wvWebView.loadUrl(event.url)
        }
    }
}
