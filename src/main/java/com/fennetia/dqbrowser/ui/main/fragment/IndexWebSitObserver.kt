/*
 * Copies each observed list of home-grid TextRecords into the site adapter's own item list and
 * redraws it; the observed list object itself is never kept.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import app.model.TextRecord

internal class IndexWebSitObserver(
    private val fragment: BrDefaultPageFragment
) : (List<TextRecord>?) -> Unit {
    override fun invoke(list: List<TextRecord>?) {
        // A null list keeps the current items, but an empty list clears them.
        list ?: return
        val adapter = fragment.webSitAdapter
        val dataList = adapter.items
        dataList.clear()
        dataList.addAll(list)
        // The whole list is replaced in place, so every row is refreshed.
        adapter.notifyDataSetChanged()
    }
}
