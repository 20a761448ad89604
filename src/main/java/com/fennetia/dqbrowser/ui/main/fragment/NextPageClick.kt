/*
 * Moves the fragment's web view one entry forward in its back-forward history when the ImageView
 * is tapped, reading the binding afresh each time.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import android.widget.ImageView

internal class NextPageClick(
    private val fragment: BrDefaultPageFragment
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // Without a forward entry the tap does nothing.
        if (BrDefaultPageFragment.getBinding(fragment).wvWebView.canGoForward()) {
            BrDefaultPageFragment.getBinding(fragment).wvWebView.goForward()
        }
    }
}
