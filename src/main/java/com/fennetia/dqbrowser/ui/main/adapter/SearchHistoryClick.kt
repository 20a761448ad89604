package com.fennetia.dqbrowser.ui.main.adapter

import android.widget.LinearLayout

/**
 * Runs a search for the clicked search history entry.
 */
class SearchHistoryClick (private val adapter: SearchHistoryAdapter, private val data: String):
    (LinearLayout)-> Unit{

    override fun invoke(it: LinearLayout) {
        adapter.fragment?.apply {
            // The stored entry text is searched as is; without a fragment nothing happens.
            fragment.performSearch(data)
        }
    }

}
