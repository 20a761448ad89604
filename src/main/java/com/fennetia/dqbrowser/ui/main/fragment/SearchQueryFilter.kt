package com.fennetia.dqbrowser.ui.main.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only non-empty input that does not start like a web address.
 */
class SearchQueryFilter(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any value that is not a String throws ClassCastException here.
        val query = value as String
        if (query.isNotEmpty() && !query.startsWith("http://") && !value.startsWith("www.") && !query.startsWith("https://")) {
            downstream.emit(query)
        }
    }
}
