/*
 * Handles the back button: steps the web view back, or resets the fragment to its default page
 * when back would only reach the first entry or a blank page.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import android.view.View

internal class PreviousPageClick(
    private val fragment: BrDefaultPageFragment
) : (View) -> Unit {
    /**
     * Goes back only when the page is a real step past the first history entry. A missing first
     * item, a null or blank URL, or about:blank all fall through to resetting the default page.
     */
    override fun invoke(it: View) {
        val historyList =
            BrDefaultPageFragment.getBinding(fragment).wvWebView.copyBackForwardList()
        val firstHistoryItem = historyList.getItemAtIndex(0)
        val firstEntryUrl = firstHistoryItem?.originalUrl
        val currentUrl = BrDefaultPageFragment.getBinding(fragment).wvWebView.url

        // Example: with history [first, second] and second current, canGoBack is true and the URLs
        // differ, so goBack runs; when first is current it resets instead.
        if (BrDefaultPageFragment.getBinding(fragment).wvWebView.canGoBack() && !currentUrl.isNullOrEmpty()
            && !currentUrl.contains("about:blank") && !firstEntryUrl.isNullOrEmpty() && currentUrl != firstEntryUrl
        ) {
            BrDefaultPageFragment.getBinding(fragment).wvWebView.goBack()
        } else {
            fragment.resetToDefaultPage(true)
        }
    }
}
