/*
 * Applies each suggestion result to the fragment's suggestion list: a successful response with
 * words refills the adapter and shows the list, while an empty response or a failure hides it.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import android.view.View
import com.fennetia.dqbrowser.bean.BaiduSugResponse
import app.net.Failure
import app.net.Result
import app.net.Success

class SuggestObserver(private val fragment: BrDefaultPageFragment) :
    (Result?) -> Unit {
    /**
     * A null result changes nothing; result types other than Success and Failure are ignored.
     */
    override fun invoke(result: Result?) {
        if (result != null) {
            if (result is Success) {
                // 处理建议成功返回的结果
                val response = result.value as BaiduSugResponse
                // With no suggestions the list is only hidden, and the adapter keeps its old
                // items.
                if (response.suggestions.isNotEmpty()) {
                    val itemAdapter = fragment.suggestAdapter.value
                    // Cleared first so the list holds only this response's suggestions.
                    itemAdapter.items.clear()
                    // Update the list with new suggestions
                    itemAdapter.items.addAll(response.suggestions)
                    itemAdapter.notifyDataSetChanged()
                    // The !! throws if the fragment's binding is null when the result arrives.
                    fragment.binding!!.rvSuggestSearch.visibility = View.VISIBLE
                } else {
                    fragment.binding!!.rvSuggestSearch.visibility = View.GONE
                }
            }
        }
        // A Success can't also be a Failure, so at most one of the two branches runs for a result.
        if (result != null) {
            if (result is Failure) {
                // 处理建议返回失败
                fragment.binding!!.rvSuggestSearch.visibility = View.GONE
            }
        }
    }

}
