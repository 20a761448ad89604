package com.fennetia.dqbrowser.ui.main.fragment

internal fun searchFilter3(
    fragment: BrDefaultPageFragment,
    query: String
) {
    // The query is passed on unchanged, with no trimming or empty check.
    fragment.browserViewModel.loadSuggest(query)
}
