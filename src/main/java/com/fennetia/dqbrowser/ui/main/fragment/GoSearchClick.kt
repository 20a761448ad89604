/*
 * Reads the search box text when tapped and, if anything is left after trimming, hands it to the
 * fragment's performSearch.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import android.widget.TextView
import toast.ToastUtils

internal class GoSearchClick(
    private val fragment: BrDefaultPageFragment
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // Input is trimmed, so whitespace-only text counts as empty.
        val query =
            BrDefaultPageFragment.getBinding(fragment).etWebSearch.text.toString().trim()
                .toString()
        // An empty query shows a toast and never reaches performSearch.
        if (query.isEmpty()) {
            // The toast asks the user to enter search text.
            ToastUtils.show("请输入搜索内容")
            return
        }
        fragment.performSearch(query)
    }
}
