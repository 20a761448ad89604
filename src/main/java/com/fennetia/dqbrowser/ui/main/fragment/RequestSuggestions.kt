/*
 * Forwards a typed query to the view model's suggestion loader.
 */
package com.fennetia.dqbrowser.ui.main.fragment

internal fun requestSuggestions(
    fragment: BrDefaultPageFragment,
    query: String
) {
    // The query is passed on unchanged, with no trimming or empty check.
    fragment.browserViewModel.loadSuggest(query)
}
