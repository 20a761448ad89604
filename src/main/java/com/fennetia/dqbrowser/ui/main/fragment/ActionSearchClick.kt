/*
 * A TextView click handler holding its fragment; the tapped view is ignored.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import android.widget.TextView

internal class ActionSearchClick(
    private val fragment: BrDefaultPageFragment
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // Opens the search panel.
        fragment.toggleSearchPanel(true)
    }
}
